package def.package_.fface;

import java.util.List;

@SuppressWarnings("unused")
public class LinkItem {

    @avo(a = "text")
    private String text;
    @avo(a = "display_url")
    private String displayUrl;
    @avo(a = "is_video")
    private Boolean isVideo;
    @avo(a = "video_url")
    private String videoUrl;
    /**
     * Has no getter in this class.
     */
    @avo(a = "display_resources")
    private List<Object> displayResources = null;

    public String getText() {
        return text;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    /**
     * Boxed Boolean may be null; unboxing a null into boolean throws NullPointerException.
     */
    public Boolean isVideo() {
        return isVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
