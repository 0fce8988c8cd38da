/*
 * Looks up the fragment's three views in source, assigns them to its package-visible fields and
 * wires the reload panel's click to onViewClicked. unbind reverses this once and throws
 * IllegalStateException on a second call.
 */
package com.core.imosys.ui.facebook;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.core.imosys.ui.custom.CustomSwipeRefreshLayout;

import def.package_.fface.ViewClickListener;
import def.package_.fface.ViewBinder2;

public class FaceBookFragment_ViewBinding implements Unbinder {
  private FaceBookFragment target;

  /**
   * Kept apart from target.reload so unbind can still remove the listener after it has nulled the
   * fragment's fields.
   */
  private View reloadView;

  public FaceBookFragment_ViewBinding(final FaceBookFragment target, View source) {
    this.target = target;

    target.webview = ViewBinder2.findRequiredViewAsType(source, 2131231148, "field 'webview'", WebView.class);
    View view;
    view = ViewBinder2.findRequiredView(source, 2131231037, "field 'reload' and method 'onViewClicked'");
    target.reload = ViewBinder2.castView(view, 2131231037, "field 'reload'", LinearLayout.class);
    reloadView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.swipeRefresh = ViewBinder2.findRequiredViewAsType(source, 2131231090, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaceBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.reload = null;
    target.swipeRefresh = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
