/*
 * Gson wrapper for an edge's node object; getNode and getResource return the same LinkItem.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

public class MediaEdge {

    @SerializedName("node")
    private LinkItem node;

    public LinkItem getNode() {
        return node;
    }

    public LinkItem getResource() {
        return node;
    }
}
