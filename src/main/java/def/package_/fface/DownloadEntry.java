package def.package_.fface;

import com.mopub.nativeads.NativeAd;

/**
 * One row of the downloads list: a download record (media) or an ad slot.
 */
public class DownloadEntry extends NativeAdItem {

    public DownloadEntry(MediaSource source, NativeAd nativeAd, boolean media) {
        super(source, nativeAd, media);
    }

    public boolean isMedia() {
        return isReady();
    }

    public MediaSource getMedia() {
        return getSourceData();
    }
}
