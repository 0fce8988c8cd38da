package com.core.imosys.ui.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.core.imosys.R;

import def.package_.fface.ViewBinder2;
import def.package_.fface.ViewClickListener;

import me.relex.circleindicator.CircleIndicator;

public class GuidActivity_ViewBinding implements Unbinder {
  private GuidActivity target;

  /**
   * Kept so unbind can remove the click listener, since the activity holds no field for this
   * button.
   */
  private View closeButton;

  public GuidActivity_ViewBinding(final GuidActivity target, View source) {
    this.target = target;

    View view;
    target.viwpaper = ViewBinder2.bind(source, R.id.viwpaper, "field 'viwpaper'", ViewPager.class);
    target.guidePagerIndicator = ViewBinder2.bind(source, R.id.guidePagerIndicator, "field 'guidePagerIndicator'", CircleIndicator.class);
    // Looked up without a type, only to attach a listener that calls back into the activity.
    view = ViewBinder2.bind(source, R.id.btnClose, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuidActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viwpaper = null;
    target.guidePagerIndicator = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
