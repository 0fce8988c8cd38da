package def.package_.fface;

import java.io.Serializable;

public class PageSnapshot implements Serializable {

    private MediaSource page;

    private int index;
    private int total;

    /**
     * No check ties index to total; both are stored as given.
     */
    public PageSnapshot(MediaSource page, int index, int total) {
        this.page = page;
        this.index = index;
        this.total = total;
    }

    public MediaSource getPage() {
        return page;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }
}
