/*
 * Gson model for entry_data; its PostPage array maps to one list, which getPosts and getItems both
 * return.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntryData {

    @SerializedName("PostPage")
    private List<AdResponseItem> postPage;

    public List<AdResponseItem> getPosts() {
        return postPage;
    }

    public List<AdResponseItem> getItems() {
        return postPage;
    }
}
