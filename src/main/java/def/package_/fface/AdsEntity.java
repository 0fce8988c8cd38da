package def.package_.fface;

import java.util.ArrayList;
import java.util.List;

public class AdsEntity extends io.realm.RealmObject implements io.realm.ar {

    @SuppressWarnings("NullableProblems")
    private String originalUrl;

    @SuppressWarnings("NullableProblems")
    private String type;
    private String url;
    private String title;
    private io.realm.RealmList<FileEntity> files;
    private boolean enabled;
    private int count;
    private boolean featured;

    /**
     * Leaves every field at its default: strings and files null, flags false, count 0.
     */
    public AdsEntity() {
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).I_();
        }
    }

    /**
     * enabled starts false and count 0; featured keeps its default false.
     */
    public AdsEntity(String id, String type, String url, String title) {
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).I_();
        }
        setId(id);
        c(type);
        d(url);
        e(title);
        b(false);
        b(0);
    }

    public String getId() {
        return g();
    }

    public String getType() {
        return h();
    }

    public void setLocalPath(String title) {
        e(title);
    }

    public io.realm.RealmList<FileEntity> getFiles() {
        return k();
    }

    public boolean isEnabled() {
        return l();
    }

    public int getFileCount() {
        return m();
    }

    public void setFileCount(int count) {
        b(count);
    }

    public void setStory(boolean featured) {
        c(featured);
    }

    public void setMediaType(boolean featured) {
        c(featured);
    }

    public String getUrl() {
        return i();
    }

    /**
     * Argument order matches InstagramPost's constructor: id, type, url, title, enabled, count,
     * featured.
     */
    public InstagramPost getPageInfo() {
        final InstagramPost post = new InstagramPost(
                g(),
                h(),
                i(),
                j(),
                l(),
                m(),
                n()
        );
        final List<MediaItem> list = new ArrayList<>();
        // files must be non-null, since iterating a null list throws NullPointerException; each
        // file becomes one MediaItem in list order.
        final io.realm.RealmList<FileEntity> files = k();
        for (FileEntity fileEntity : files) {
            list.add(new MediaItem(
                    fileEntity.getUrl(),
                    fileEntity.isVideo()
            ));
        }
        post.setItems(list);
        return post;
    }

    /**
     * Overloads split by parameter type: b(int) sets count, b(boolean) enabled, c(String) type,
     * c(boolean) featured.
     */
    @Override
    public void b(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.originalUrl = id;
    }

    @Override
    public void b(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void c(String type) {
        this.type = type;
    }

    @Override
    public void c(boolean featured) {
        this.featured = featured;
    }

    @Override
    public void d(String url) {
        this.url = url;
    }

    @Override
    public void e(String title) {
        this.title = title;
    }

    @Override
    public String g() {
        return originalUrl;
    }

    @Override
    public String h() {
        return type;
    }

    @Override
    public String i() {
        return url;
    }

    @Override
    public String j() {
        return title;
    }

    @Override
    public io.realm.RealmList k() {
        return files;
    }

    @Override
    public boolean l() {
        return enabled;
    }

    @Override
    public int m() {
        return count;
    }

    @Override
    public boolean n() {
        return featured;
    }
}
