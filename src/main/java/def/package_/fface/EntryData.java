package def.package_.fface;

import java.util.List;

public class EntryData {

    @avo(a = "PostPage")
    private List<AdResponseItem> postPage;

    /**
     * Returns the held list itself, or null when none was set.
     */
    public List<AdResponseItem> getPostPage() {
        return postPage;
    }
}
