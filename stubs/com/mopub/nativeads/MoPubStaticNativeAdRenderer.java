/*
 * Stand-in for the MoPub native-ads SDK (an ad service that can't be had here): the renderer for
 * MoPub's own ads, holding the view ids it binds.
 */
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {

    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
