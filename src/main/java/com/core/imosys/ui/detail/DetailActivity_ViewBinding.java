/*
 * Binds DetailActivity's required recycler view into its field and clears it on unbind. A second
 * unbind throws, because the target reference is already null by then.
 */
package com.core.imosys.ui.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.core.imosys.R;

import def.package_.fface.ViewBinder2;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.recyclerView =
        ViewBinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
