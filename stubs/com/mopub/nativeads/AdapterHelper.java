/*
 * Stand-in for the MoPub native-ads SDK (an ad service that can't be had here): builds the view
 * of an ad placed in a list: a plain TextView saying "Ad" (convertView is reused when it is one).
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdapterHelper {

    private final Context context;
    private final int start;
    private final int interval;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
        this.start = start;
        this.interval = interval;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd,
            ViewBinder viewBinder) {
        TextView view = convertView instanceof TextView
                ? (TextView) convertView : new TextView(context);
        view.setText("Ad");
        return view;
    }
}
