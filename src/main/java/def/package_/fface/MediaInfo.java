/*
 * Gson model holding an edges list of MediaEdge, which getItems returns as stored.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaInfo {

    @SerializedName("edges")
    private List<MediaEdge> edges;

    public List<MediaEdge> getItems() {
        return edges;
    }
}
