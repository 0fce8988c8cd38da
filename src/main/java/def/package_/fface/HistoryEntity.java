package def.package_.fface;

public class HistoryEntity extends io.realm.RealmObject implements io.realm.ap {

    @SuppressWarnings("NullableProblems")
    private String url;

    private String title;
    private boolean flagged;
    private String description;
    private int count;

    private boolean pinned;
    private boolean archived;

    private long timestamp;

    public HistoryEntity() {
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).I_();
        }
        // Timestamp is creation time in epoch milliseconds; flagged, pinned and archived start
        // false, and count stays 0.
        a(System.currentTimeMillis());
        d(false);
        e(false);
        f(false);
    }

    /**
     * Setters return this so calls can be chained.
     */
    public HistoryEntity setUrl(String url) {
        setUrlValue(url);
        return this;
    }

    public HistoryEntity setTitle(String title) {
        e(title);
        return this;
    }

    public HistoryEntity setFlag(boolean flagged) {
        d(flagged);
        return this;
    }

    public HistoryEntity setDescription(String description) {
        f(description);
        return this;
    }

    public HistoryEntity setCompleted(boolean pinned) {
        e(pinned);
        return this;
    }

    public HistoryEntity setArchived(boolean archived) {
        f(archived);
        return this;
    }

    public MediaSource getMediaSource() {
        // Argument order must match MediaSource's constructor: url, title, video, description,
        // count, pinned, archived.
        return new MediaSource(
                b(),
                H_(),
                d(),
                e(),
                f(),
                g(),
                h()
        );
    }

    @Override
    public String H_() {
        return title;
    }

    /**
     * Overloads differ only by parameter type: a(int) sets count, a(long) sets timestamp.
     */
    @Override
    public void a(int count) {
        this.count = count;
    }

    @Override
    public void a(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String b() {
        return url;
    }

    public void setUrlValue(String url) {
        this.url = url;
    }

    /**
     * d, e and f each pair differently: d(boolean) and d() are flagged, e(boolean) sets pinned,
     * f(boolean) sets archived.
     */
    @Override
    public void d(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public boolean d() {
        return flagged;
    }

    @Override
    public String e() {
        return description;
    }

    @Override
    public void e(String title) {
        this.title = title;
    }

    @Override
    public void e(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public int f() {
        return count;
    }

    @Override
    public void f(String description) {
        this.description = description;
    }

    @Override
    public void f(boolean archived) {
        this.archived = archived;
    }

    @Override
    public boolean g() {
        return pinned;
    }

    @Override
    public boolean h() {
        return archived;
    }

    @Override
    public long i() {
        return timestamp;
    }
}
