/*
 * Realm model for a URL entry with a title, description, count, three flags and a creation
 * timestamp. Its public setters return this, so calls can be chained, as in new
 * HistoryEntity().setUrl(u).setTitle(t). getMediaSource copies a stored row into a plain
 * Serializable MediaSource.
 */
package def.package_.fface;

public class HistoryEntity extends io.realm.RealmObject implements io.realm.def_package__fface_HistoryEntityRealmProxyInterface {

    @SuppressWarnings("NullableProblems")
    private String url;

    private String title;
    private boolean flagged;
    private String description;
    private int count;

    private boolean pinned;
    private boolean archived;

    private long timestamp;

    /**
     * Each new instance takes the current time in milliseconds as its timestamp and starts with
     * flagged, pinned and archived all false. count stays 0 unless realmSet$count is called.
     */
    public HistoryEntity() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$timestamp(System.currentTimeMillis());
        realmSet$flagged(false);
        realmSet$pinned(false);
        realmSet$archived(false);
    }

    /**
     * Writes url through setUrlValue, which assigns the field directly rather than through a
     * realmSet accessor.
     */
    public HistoryEntity setUrl(String url) {
        setUrlValue(url);
        return this;
    }

    public HistoryEntity setTitle(String title) {
        realmSet$title(title);
        return this;
    }

    /**
     * The flagged value becomes MediaSource.failed in getMediaSource.
     */
    public HistoryEntity setFlag(boolean flagged) {
        realmSet$flagged(flagged);
        return this;
    }

    public HistoryEntity setDescription(String description) {
        realmSet$description(description);
        return this;
    }

    /**
     * Writes pinned, which getMediaSource passes into MediaSource's downloaded slot.
     */
    public HistoryEntity setCompleted(boolean pinned) {
        realmSet$pinned(pinned);
        return this;
    }

    /**
     * Writes archived, which getMediaSource passes into MediaSource's video slot.
     */
    public HistoryEntity setArchived(boolean archived) {
        realmSet$archived(archived);
        return this;
    }

    /**
     * The mapping is url to url, title to localPath, flagged to failed, description to caption,
     * count to progress, pinned to downloaded and archived to video. The timestamp is not carried
     * over.
     */
    public MediaSource getMediaSource() {
        // Argument order must match MediaSource's constructor: url, localPath, failed, caption,
        // progress, downloaded, video.
        return new MediaSource(
                realmGet$url(),
                realmGet$title(),
                realmGet$flagged(),
                realmGet$description(),
                realmGet$count(),
                realmGet$pinned(),
                realmGet$archived()
        );
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    /**
     * In this class only the constructor calls this, and realmGet$timestamp is the only reader.
     */
    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    public void setUrlValue(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$flagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public boolean realmGet$flagged() {
        return flagged;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$pinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$archived(boolean archived) {
        this.archived = archived;
    }

    @Override
    public boolean realmGet$pinned() {
        return pinned;
    }

    @Override
    public boolean realmGet$archived() {
        return archived;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }
}
