package def.package_.fface;

public class FileEntity extends io.realm.ad implements io.realm.av {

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

    public String getUrl() {
        return c();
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
