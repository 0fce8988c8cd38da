/*
 * Card that hosts one native ad. Construction inflates the ad layout into the card, binds its
 * child views through ButterKnife, and hides the card. setData replaces whatever adsRoot held with
 * a view built for the given ad, then shows the card. The card therefore stays gone until the
 * first setData call.
 */
package com.core.imosys.ui.custom;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.R;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.ViewBinder;

public class NativeAdsView extends CardView {
  private Context context;
  @BindView(R.id.ads_icon)
  ImageView adsIcon;
  @BindView(R.id.ads_title)
  TextView adsTitle;
  @BindView(R.id.ads_install)
  Button adsInstall;
  @BindView(R.id.ads_root)
  CardView adsRoot;
  private NativeAd nativeAd;

  public NativeAdsView(Context context) {
    super(context);
    initView(context);
  }

  public NativeAdsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public NativeAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    this.context = context;
    LayoutInflater mInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing this with attachToRoot true adds the inflated layout as the card's child.
    // ButterKnife then binds against that returned view.
    View view = mInflater.inflate(R.layout.custom_native_ads, this, true);
    ButterKnife.bind(this, view);
    // Starts hidden until setData shows an ad.
    setVisibility(GONE);
  }

  public void setData(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
    // Clearing first keeps repeated setData calls from stacking several ad views in the root.
    adsRoot.removeAllViews();
    View view = new AdapterHelper(context, 0, 3)
        .getAdView(null, adsRoot, nativeAd, new ViewBinder.Builder(0).build());
    // If no view is built, the root stays empty, but the card is still made visible below.
    if (view != null) {
      adsRoot.addView(view);
    }
    setVisibility(VISIBLE);
  }

  @OnClick(R.id.ads_install)
  void clickAds() {
  }
}
