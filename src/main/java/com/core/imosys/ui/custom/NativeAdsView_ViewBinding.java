/*
 * Wires NativeAdsView's four layout views into its fields and sends install-button clicks to
 * clickAds. Only the install button gets a listener, so it is the one view kept for unbind. unbind
 * clears the fields and that listener, and throws if called twice.
 */
package com.core.imosys.ui.custom;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.core.imosys.R;

import def.package_.fface.ViewBinder2;
import def.package_.fface.ViewClickListener;

public class NativeAdsView_ViewBinding implements Unbinder {
  private NativeAdsView target;

  private View adsInstallView;

  public NativeAdsView_ViewBinding(final NativeAdsView target, View source) {
    this.target = target;

    View view;
    target.adsIcon = ViewBinder2.findRequiredViewAsType(source, R.id.ads_icon, "field 'adsIcon'", ImageView.class);
    target.adsTitle = ViewBinder2.findRequiredViewAsType(source, R.id.ads_title, "field 'adsTitle'", TextView.class);
    // The install view is fetched as a plain view because the same view is cast into the field and
    // also given the click listener.
    view = ViewBinder2.findRequiredView(source, R.id.ads_install, "field 'adsInstall' and method 'clickAds'");
    target.adsInstall = ViewBinder2.castView(view, R.id.ads_install, "field 'adsInstall'", Button.class);
    adsInstallView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAds();
      }
    });
    target.adsRoot = ViewBinder2.findRequiredViewAsType(source, R.id.ads_root, "field 'adsRoot'", CardView.class);
  }

  @Override
  public void unbind() {
    NativeAdsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsIcon = null;
    target.adsTitle = null;
    target.adsInstall = null;
    target.adsRoot = null;

    adsInstallView.setOnClickListener(null);
    adsInstallView = null;
  }
}
