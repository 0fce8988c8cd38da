/*
 * Binds DemoActivity's container field to the FrameLayout under the source view and clears it on
 * unbind; the target is nulled on the first unbind, so a second one throws.
 */
package com.core.imosys.ui.fragement_demo;

import android.support.design.R;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import def.package_.fface.ViewBinder2;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;

    target.container = ViewBinder2.bind(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
