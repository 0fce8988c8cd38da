package def.package_.fface;

/**
 * One page of the guide: its number, text and image resource.
 */
public class PagerItem {

    private int title;
    private String subtitle;
    private int imageRes;

    public PagerItem(int title, String subtitle, int imageRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
    }

    public int getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getImageRes() {
        return imageRes;
    }
}
