/*
 * Binds DemoFragment's nativeAdsView field to the NativeAdsView under the source view and nulls it
 * on unbind. The target is cleared on the first unbind, so unbinding twice throws
 * IllegalStateException.
 */
package com.core.imosys.ui.fragement_demo;

import android.view.View;

import butterknife.Unbinder;

import com.core.imosys.R;
import com.core.imosys.ui.custom.NativeAdsView;

import def.package_.fface.ViewBinder2;

public class DemoFragment_ViewBinding implements Unbinder {
  private DemoFragment target;

  public DemoFragment_ViewBinding(DemoFragment target, View source) {
    this.target = target;

    target.nativeAdsView = ViewBinder2.bind(source, R.id.nativeAdsView, "field 'nativeAdsView'", NativeAdsView.class);
  }

  @Override
  public void unbind() {
    DemoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAdsView = null;
  }
}
