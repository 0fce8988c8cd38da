/*
 * Pairs a MediaSource with a NativeAd and a ready flag; only the ad can be replaced after
 * construction.
 */
package def.package_.fface;

import com.mopub.nativeads.NativeAd;

public class NativeAdItem {

    private MediaSource source;
    private NativeAd nativeAd;
    private boolean ready;

    public NativeAdItem(MediaSource source, NativeAd nativeAd, boolean ready) {
        this.source = source;
        this.nativeAd = nativeAd;
        this.ready = ready;
    }

    public MediaSource getSource() {
        return source;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Alias of getSource.
     */
    public MediaSource getSourceData() {
        return source;
    }

    /**
     * The only setter; source and ready stay as given to the constructor.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
