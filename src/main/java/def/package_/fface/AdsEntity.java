/*
 * Realm model holding a key, type, URL, title, enabled flag, file count and featured flag, plus a
 * list of FileEntity children. The realmGet$ and realmSet$ methods implement the generated proxy
 * interface and read or write the fields directly here. Most public accessors go through them, but
 * setId writes its field directly. getPageInfo copies the stored values and each file's URL and
 * video flag into a new InstagramPost that holds MediaItem entries.
 */
package def.package_.fface;

import java.util.ArrayList;
import java.util.List;

public class AdsEntity extends io.realm.RealmObject implements io.realm.def_package__fface_AdsEntityRealmProxyInterface {

    /**
     * Holds the value passed as id; getId reads it through realmGet$originalUrl and setId writes
     * it.
     */
    @SuppressWarnings("NullableProblems")
    private String originalUrl;

    @SuppressWarnings("NullableProblems")
    private String type;
    private String url;
    private String title;
    /**
     * No method in this class assigns files; getFiles and getPageInfo read whatever list is
     * present.
     */
    private io.realm.RealmList<FileEntity> files;
    private boolean enabled;
    private int count;
    private boolean featured;

    /**
     * When the instance is a Realm proxy, its object context is injected before any field is
     * touched.
     */
    public AdsEntity() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Stores the values through the accessors and starts every new entity with enabled false and
     * count 0; featured keeps its default false and files is left unset.
     */
    public AdsEntity(String id, String type, String url, String title) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(id);
        realmSet$type(type);
        realmSet$url(url);
        realmSet$title(title);
        realmSet$enabled(false);
        realmSet$count(0);
    }

    public String getId() {
        return realmGet$originalUrl();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Writes the argument into the title field; there is no separate path field.
     */
    public void setLocalPath(String title) {
        realmSet$title(title);
    }

    public io.realm.RealmList<FileEntity> getFiles() {
        return realmGet$files();
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public int getFileCount() {
        return realmGet$count();
    }

    public void setFileCount(int count) {
        realmSet$count(count);
    }

    /**
     * setStory and setMediaType both write the same featured flag.
     */
    public void setStory(boolean featured) {
        realmSet$featured(featured);
    }

    public void setMediaType(boolean featured) {
        realmSet$featured(featured);
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Builds a new InstagramPost on each call, with arguments in this order: key, type, url,
     * title, enabled, count, featured. Each FileEntity then becomes a MediaItem made from its URL
     * and video flag, in list order. For example, an entity with two files yields a two-item list.
     */
    public InstagramPost getPageInfo() {
        final InstagramPost post = new InstagramPost(
                realmGet$originalUrl(),
                realmGet$type(),
                realmGet$url(),
                realmGet$title(),
                realmGet$enabled(),
                realmGet$count(),
                realmGet$featured()
        );
        final List<MediaItem> list = new ArrayList<>();
        final io.realm.RealmList<FileEntity> files = realmGet$files();
        for (FileEntity fileEntity : files) {
            list.add(new MediaItem(
                    fileEntity.getUrl(),
                    fileEntity.isVideo()
            ));
        }
        post.setItems(list);
        return post;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    /**
     * Assigns originalUrl directly rather than through a realmSet accessor.
     */
    public void setId(String id) {
        this.originalUrl = id;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$featured(boolean featured) {
        this.featured = featured;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$originalUrl() {
        return originalUrl;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Returns the raw RealmList type; getFiles exposes the same list as RealmList<FileEntity>.
     */
    @Override
    public io.realm.RealmList realmGet$files() {
        return files;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public boolean realmGet$featured() {
        return featured;
    }
}
