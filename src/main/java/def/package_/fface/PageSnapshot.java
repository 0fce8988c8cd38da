/*
 * Serializable, immutable triple: a MediaSource plus its own progress and status ints. These are
 * stored apart from the MediaSource's progress field.
 */
package def.package_.fface;

import java.io.Serializable;

public class PageSnapshot implements Serializable {

    private MediaSource page;

    private int progress;
    private int status;

    public PageSnapshot(MediaSource page, int progress, int status) {
        this.page = page;
        this.progress = progress;
        this.status = status;
    }

    public MediaSource getPage() {
        return page;
    }

    public int getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }
}
