/*
 * Gson model for shortcode_media: display and video URLs, a boxed video flag, and caption, comment
 * and sidecar edge objects.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ShortcodeMedia {

    @SerializedName("display_url")
    private String displayUrl;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("is_video")
    private Boolean isVideo;
    @SerializedName("edge_media_to_caption")
    private MediaInfo caption;
    @SerializedName("edge_media_to_comment")
    private LinkList comments;
    @SerializedName("edge_sidecar_to_children")
    private SidecarEdges sidecar;

    public String getDisplayUrl() {
        return displayUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Boolean isVideo() {
        return isVideo;
    }

    /**
     * Returns the edge_media_to_caption object.
     */
    public MediaInfo getMediaInfo() {
        return caption;
    }

    /**
     * Null when edge_sidecar_to_children is missing from the JSON.
     */
    public SidecarEdges getCarousel() {
        return sidecar;
    }

    /**
     * Returns the edge_media_to_comment object.
     */
    public LinkList getLinks() {
        return comments;
    }

    /**
     * getTitle returns displayUrl and isStory returns isVideo; both are aliases.
     */
    public String getTitle() {
        return displayUrl;
    }

    public Boolean isStory() {
        return isVideo;
    }
}
