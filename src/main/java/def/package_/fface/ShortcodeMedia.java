package def.package_.fface;

@SuppressWarnings("unused")
public class ShortcodeMedia {

    @avo(a = "display_url")
    private String displayUrl;
    @avo(a = "video_url")
    private String videoUrl;
    @avo(a = "is_video")
    private Boolean isVideo;
    @avo(a = "edge_media_to_caption")
    private MediaInfo caption;
    @avo(a = "edge_media_to_comment")
    private LinkList comments;
    /**
     * Caption, comments and sidecar children each arrive in their own edge wrapper.
     */
    @avo(a = "edge_sidecar_to_children")
    private SidecarEdges sidecar;

    public String getDisplayUrl() {
        return displayUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Boxed, so it may be null; unboxing a null throws NullPointerException.
     */
    public Boolean isVideo() {
        return isVideo;
    }

    public MediaInfo getCaption() {
        return caption;
    }

    public SidecarEdges getSidecar() {
        return sidecar;
    }

    public LinkList getComments() {
        return comments;
    }
}
