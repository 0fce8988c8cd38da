/*
 * Plain holder for a media URL, read through getPath, and a video flag; AdsEntity.getPageInfo
 * creates these.
 */
package def.package_.fface;

public class MediaItem {

    private String url;
    private boolean video;

    public MediaItem() { }

    public MediaItem(String url, boolean video) {
        this.url = url;
        this.video = video;
    }

    public String getPath() {
        return url;
    }

    public boolean isVideo() {
        return video;
    }
}
