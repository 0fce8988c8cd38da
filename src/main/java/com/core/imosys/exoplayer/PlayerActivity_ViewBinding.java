/*
 * Wires a PlayerActivity to its layout. The constructor looks up the action bar, the divider and
 * four clickable views in the source view, routes their clicks to the activity's onViewClicked
 * methods, and keeps each clickable view in a field. unbind reverses this once, clearing the
 * activity's view fields and every click listener; calling it a second time throws.
 */
package com.core.imosys.exoplayer;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.core.imosys.R;

import def.package_.fface.ViewBinder2;
import def.package_.fface.ViewClickListener;

public class PlayerActivity_ViewBinding implements Unbinder
{
  private PlayerActivity target;

  private View viewOne;

  private View viewTwo;

  private View viewThree;

  private View viewFour;

  public PlayerActivity_ViewBinding(final PlayerActivity target, View source)
  {
    this.target = target;

    target.actionBar = ViewBinder2.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.divider = ViewBinder2.findRequiredView(source, R.id.divider, "field 'divider'");
    // The back view calls the no-argument onViewClicked, while save, open and share pass the
    // clicked view so the activity can tell them apart.
    View view = ViewBinder2.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewOne = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = ViewBinder2.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewTwo = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder2.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    viewThree = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBinder2.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    viewFour = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override // butterknife.Unbinder
  public void unbind()
  {
    PlayerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes a repeated unbind hit the exception above instead
    // of working on fields already set to null.
    this.target = null;

    target.actionBar = null;
    target.divider = null;

    // The listeners are anonymous classes that hold the activity, so removing them drops those
    // references from the views.
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewFour.setOnClickListener(null);
    viewFour = null;
  }
}
