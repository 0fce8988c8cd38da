package def.package_.fface;

import java.io.Serializable;

/**
 * A request to download one file, sent to the download service as the extra EXTRA_FACEBOOK_URL.
 */
public class DownloadRequest implements Serializable {

    private String url;
    private String title;
    private boolean video;

    public DownloadRequest(String url, String title, boolean video) {
        this.url = url;
        this.title = title;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVideo() {
        return video;
    }
}
