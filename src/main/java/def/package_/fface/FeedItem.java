/*
 * Feed row that pairs an InstagramPost with a NativeAd and a ready flag; it has no setters.
 */
package def.package_.fface;

import com.mopub.nativeads.NativeAd;

public class FeedItem {

    private InstagramPost post;
    private NativeAd nativeAd;
    private boolean ready;

    public FeedItem(InstagramPost post, NativeAd nativeAd, boolean ready) {
        this.post = post;
        this.nativeAd = nativeAd;
        this.ready = ready;
    }

    public InstagramPost getPost() {
        return post;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Returns the ready flag given to the constructor; there is no separate post flag.
     */
    public boolean isPost() {
        return ready;
    }
}
