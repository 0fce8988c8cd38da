/*
 * Serializable value object for one media entry. It holds a source URL, local path, caption,
 * progress and the failed, downloaded and video flags. It also has a checked flag, which is set
 * only through setChecked and is not a constructor argument. HistoryEntity.getMediaSource builds
 * these, and several getters are aliases over the same fields.
 */
package def.package_.fface;

import java.io.Serializable;

public class MediaSource implements Serializable {

    /**
     * Starts false on every new instance.
     */
    private boolean checked;

    private String url;
    private String localPath;
    private boolean failed;
    private String caption;
    private int progress;

    private boolean downloaded;
    private boolean video;

    /**
     * url, localPath, caption and video have no setters, so their values are fixed here.
     */
    public MediaSource(String url, String localPath, boolean failed, String caption, int progress, boolean downloaded, boolean video) {
        this.url = url;
        this.localPath = localPath;
        this.failed = failed;
        this.caption = caption;
        this.progress = progress;
        this.downloaded = downloaded;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * An int copied from the stored count; setProgress enforces no range.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isVideo() {
        return video;
    }

    /**
     * getFilePath and getVideoUrl both return localPath, not a separate video URL.
     */
    public String getFilePath() {
        return localPath;
    }

    public String getVideoUrl() {
        return localPath;
    }

    /**
     * getPath and getInstagramUrl both return url.
     */
    public String getPath() {
        return url;
    }

    public String getInstagramUrl() {
        return url;
    }

    /**
     * Alias of isDownloaded.
     */
    public boolean isCompleted() {
        return downloaded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
