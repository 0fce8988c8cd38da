/*
 * Stand-in for the MoPub native-ads SDK (an ad service that can't be had here): one loaded ad: the
 * context and ad unit it was requested for and the renderers registered for it.
 */
package com.mopub.nativeads;

import android.content.Context;

import java.util.List;

public class NativeAd {

    private final Context context;
    private final String adUnitId;
    private final List<MoPubAdRenderer> renderers;

    NativeAd(Context context, String adUnitId, List<MoPubAdRenderer> renderers) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.renderers = renderers;
    }
}
