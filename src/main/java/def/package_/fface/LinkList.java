package def.package_.fface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds only the edges list; getItems returns that list itself, not a copy.
 */
public class LinkList {

    @SerializedName("edges")
    private List<LinkItem> edges;

    public List<LinkItem> getItems() {
        return edges;
    }
}
