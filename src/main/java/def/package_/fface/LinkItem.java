/*
 * Gson model for one edge node, with text, display URL, video flag and video URL.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class LinkItem {

    @SerializedName("text")
    private String text;
    @SerializedName("display_url")
    private String displayUrl;
    @SerializedName("is_video")
    private Boolean isVideo;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("display_resources")
    private List<Object> displayResources = null;

    /**
     * Returns the text member, not a URL field.
     */
    public String getUrl() {
        return text;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    /**
     * Boxed Boolean, so it is null when is_video is missing from the JSON, and unboxing it then
     * throws a NullPointerException.
     */
    public Boolean isVideo() {
        return isVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
