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

    public String getTitle() {
        return title;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
