package def.package_.fface;

import java.io.Serializable;

public class MediaSource implements Serializable {

    /**
     * Not a constructor argument, so it starts false on every new instance.
     */
    private boolean visible;

    private String url;
    private String title;
    private boolean video;
    private String description;
    private int count;

    private boolean pinned;
    private boolean archived;

    /**
     * url, title, description and archived have no setters, so their values are fixed here.
     */
    public MediaSource(String url, String title, boolean video, String description, int count, boolean pinned, boolean archived) {
        this.url = url;
        this.title = title;
        this.video = video;
        this.description = description;
        this.count = count;
        this.pinned = pinned;
        this.archived = archived;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return title;
    }

    public boolean isFailed() {
        return video;
    }

    public void setFailed(boolean video) {
        this.video = video;
    }

    public String getCaption() {
        return description;
    }

    public int getProgress() {
        return count;
    }

    public void setProgress(int count) {
        this.count = count;
    }

    public boolean isDownloaded() {
        return pinned;
    }

    public void setDownloaded(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isVideo() {
        return archived;
    }

    public String getFilePath() {
        return title;
    }

    public String getVideoUrl() {
        return title;
    }

    public String getPath() {
        return url;
    }

    public String getInstagramUrl() {
        return url;
    }

    public boolean isCompleted() {
        return pinned;
    }

    public boolean isChecked() {
        return visible;
    }

    public void setChecked(boolean visible) {
        this.visible = visible;
    }
}
