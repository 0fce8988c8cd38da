/*
 * Binds the ads holder's adsRoot field to the card view found by resource id in the item view, and
 * clears that field again when unbind runs.
 */
package com.core.imosys.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;

import def.package_.fface.ViewBinder2;

public class DownloadListAdapter$AdsViewHolder_ViewBinding implements Unbinder {
  private DownloadListAdapter.AdsViewHolder target;

  @UiThread
  public DownloadListAdapter$AdsViewHolder_ViewBinding(DownloadListAdapter.AdsViewHolder target,
      View source) {
    this.target = target;

    target.adsRoot = ViewBinder2.findViewAsType(source, 2131230767, "field 'adsRoot'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListAdapter.AdsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsRoot = null;
  }
}
