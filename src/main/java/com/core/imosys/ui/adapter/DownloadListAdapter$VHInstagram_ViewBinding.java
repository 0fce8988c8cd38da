/*
 * Fills the fourteen view fields of a VHInstagram holder by looking each one up in the item view
 * by resource id and expected type, and releases them all in unbind. The lookups run once in the
 * constructor, and unbind nulls the same fields, after which the object refuses to unbind again.
 */
package com.core.imosys.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import def.package_.fface.ViewBinder2;

public class DownloadListAdapter$VHInstagram_ViewBinding implements Unbinder {
  private DownloadListAdapter.VHInstagram target;

  @UiThread
  public DownloadListAdapter$VHInstagram_ViewBinding(DownloadListAdapter.VHInstagram target,
      View source) {
    // The target is kept so that unbind can later null exactly the fields set below.
    this.target = target;

    target.thumbnail = ViewBinder2.findViewAsType(source, 2131231107, "field 'thumbnail'", AspectRatioImageView.class);
    target.viewPlayable = ViewBinder2.findViewAsType(source, 2131231140, "field 'viewPlayable'", ImageView.class);
    target.viewMulti = ViewBinder2.findViewAsType(source, 2131231138, "field 'viewMulti'", ImageView.class);
    target.instagramCaption = ViewBinder2.findViewAsType(source, 2131230917, "field 'instagramCaption'", TextView.class);
    target.instagramTag = ViewBinder2.findViewAsType(source, 2131230918, "field 'instagramTag'", TextView.class);
    target.actionMore = ViewBinder2.findViewAsType(source, 2131230747, "field 'actionMore'", ImageButton.class);
    target.actionRepost = ViewBinder2.findViewAsType(source, 2131230750, "field 'actionRepost'", Button.class);
    target.actionDelete = ViewBinder2.findViewAsType(source, 2131230738, "field 'actionDelete'", Button.class);
    // Unlike the other lookups, the checkbox id comes from the design library's R class rather
    // than a literal number, matching the @BindView on the holder field.
    target.checkBox = ViewBinder2.findViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.root = ViewBinder2.findViewAsType(source, 2131230920, "field 'root'", LinearLayout.class);
    target.layoutProgress = ViewBinder2.findViewAsType(source, 2131230931, "field 'layoutProgress'", FrameLayout.class);
    target.progressBar = ViewBinder2.findViewAsType(source, 2131231030, "field 'progressBar'", ProgressBar.class);
    target.progressText = ViewBinder2.findViewAsType(source, 2131231033, "field 'progressText'", TextView.class);
    target.cmdReload = ViewBinder2.findViewAsType(source, 2131230814, "field 'cmdReload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListAdapter.VHInstagram target = this.target;
    // Clearing target before the fields makes a repeated call throw here instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the holder drop its references to the inflated layout once it is no
    // longer bound.
    target.thumbnail = null;
    target.viewPlayable = null;
    target.viewMulti = null;
    target.instagramCaption = null;
    target.instagramTag = null;
    target.actionMore = null;
    target.actionRepost = null;
    target.actionDelete = null;
    target.checkBox = null;
    target.root = null;
    target.layoutProgress = null;
    target.progressBar = null;
    target.progressText = null;
    target.cmdReload = null;
  }
}
