package def.package_.fface;

/**
 * The download service's broadcast: a record with its progress (0-100) and status.
 */
public class DownloadUpdate extends PageSnapshot {

    public DownloadUpdate(MediaSource pageData, int progress, int status) {
        super(pageData, progress, status);
    }

    public MediaSource getPageData() {
        return getPage();
    }
}
