package def.package_.fface;

/**
 * One file job of the download service: the record's url, the file it is written to, and the URL
 * its bytes are fetched from (set for post media).
 */
public class PageRequest {

    private String url;
    private String filePath;
    private boolean video;
    private String downloadUrl;

    public PageRequest(String url, String filePath, boolean video) {
        this.url = url;
        this.filePath = filePath;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return filePath;
    }

    public boolean isVideo() {
        return video;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
