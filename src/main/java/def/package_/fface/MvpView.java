package def.package_.fface;

import com.mopub.nativeads.NativeAd;

/**
 * The view side of every screen. Presenters hand a loaded ad to showNativeAd; each view overrides
 * one link of the chain showNativeAd -> onAdLoaded -> onNativeAdLoaded, so the ad reaches exactly
 * one handler.
 */
public interface MvpView {

  void showToastResource(int message);

  boolean isConnected();

  default void showNativeAd(NativeAd nativeAd) {
    onAdLoaded(nativeAd);
  }

  default void onAdLoaded(NativeAd nativeAd) {
    onNativeAdLoaded(nativeAd);
  }

  default void onNativeAdLoaded(NativeAd nativeAd) {
  }
}
