package def.package_.fface;

import java.util.List;

/**
 * A saved post as the post list and the post screen show it (built by AdsEntity.toInstagramPost).
 */
public class InstagramPost {

    private String url;
    private String caption;
    private String tag;
    private String thumbnail;
    private boolean cached;
    private int mediaCount;
    private boolean video;
    private boolean checked;
    private List<MediaItem> mediaList;

    public InstagramPost(String url, String caption, String tag, String thumbnail, boolean cached, int mediaCount, boolean video) {
        this.url = url;
        this.caption = caption;
        this.tag = tag;
        this.thumbnail = thumbnail;
        this.cached = cached;
        this.mediaCount = mediaCount;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getCaption() {
        return caption;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<MediaItem> getMediaList() {
        return mediaList;
    }

    public void setItems(List<MediaItem> mediaList) {
        this.mediaList = mediaList;
    }
}
