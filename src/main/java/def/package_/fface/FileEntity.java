/*
 * Realm model for one media file: a URL and a video flag. getUrl and getPath both return the URL,
 * and getMediaType and isVideo both return the flag. AdsEntity.getPageInfo reads both values to
 * build MediaItems.
 */
package def.package_.fface;

public class FileEntity extends io.realm.RealmObject implements io.realm.def_package__fface_FileEntityRealmProxyInterface {

    @SuppressWarnings("NullableProblems")
    private String url;
    private boolean video;

    /**
     * url has no setter here; only video can be changed, through realmSet$video.
     */
    public FileEntity() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Assigns url directly and video through its accessor. Unlike the no-arg constructor, it never
     * injects a proxy context, so it only sets the plain fields.
     */
    public FileEntity(String url, boolean video) {
        this.url = url;
        realmSet$video(video);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getPath() {
        return realmGet$url();
    }

    public boolean getMediaType() {
        return realmGet$video();
    }

    public boolean isVideo() {
        return realmGet$video();
    }

    @Override
    public void realmSet$video(boolean video) {
        this.video = video;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public boolean realmGet$video() {
        return video;
    }
}
