package def.package_.fface;

public class FileEntity extends io.realm.RealmObject implements io.realm.av {

    @SuppressWarnings("NullableProblems")
    private String url;
    private boolean video;

    /**
     * url has no setter here; only video can be changed, through a(boolean).
     */
    public FileEntity() {
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).I_();
        }
    }

    public FileEntity(String url, boolean video) {
        this.url = url;
        a(video);
    }

    public String getUrl() {
        return c();
    }

    public String getPath() {
        return c();
    }

    public boolean getMediaType() {
        return d();
    }

    public boolean isVideo() {
        return d();
    }

    @Override
    public void a(boolean video) {
        this.video = video;
    }

    @Override
    public String c() {
        return url;
    }

    @Override
    public boolean d() {
        return video;
    }
}
