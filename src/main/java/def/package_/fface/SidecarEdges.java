/*
 * Gson model holding the sidecar edges list of MediaEdge, returned as stored.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SidecarEdges {

    @SerializedName("edges")
    private List<MediaEdge> edges;

    public List<MediaEdge> getItems() {
        return edges;
    }
}
