/*
 * Binds FacebookActivity's views from source into its fields and routes clicks on twelve of them
 * to the activity's onViewClicked(View), passing the clicked view so that its id picks the action.
 * actionBar is the only view bound without a listener. unbind nulls the activity's fields first,
 * then clears each stored listener, and throws IllegalStateException if it is called a second
 * time.
 */
package com.core.imosys.ui.facebook;

import android.support.design.R;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import def.package_.fface.ViewClickListener;
import def.package_.fface.ViewBinder2;

public class FacebookActivity_ViewBinding implements Unbinder {
  private FacebookActivity target;

  /**
   * Each of these fields keeps the view its listener was set on, so unbind can remove that
   * listener after the activity's fields are nulled.
   */
  private View actionDeleteView;

  private View actionRemoveAdsView;

  private View actionInstagramView;

  private View layoutControlView;

  private View actionCancelView;

  private View actionSelectallView;

  private View actionRealDeleteView;

  private View layoutDeleteView;

  private View pagerView;

  private View tabLayoutView;

  private View navViewView;

  private View drawerLayoutView;

  public FacebookActivity_ViewBinding(final FacebookActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup: each found view is cast into the activity field,
    // stored, and given its listener before the next id replaces it.
    View view;
    view = ViewBinder2.findRequiredView(source, 2131230738, "field 'actionDelete' and method 'onViewClicked'");
    target.actionDelete = ViewBinder2.castView(view, 2131230738, "field 'actionDelete'", ImageButton.class);
    actionDeleteView = view;
    // Every listener forwards the clicked view itself, and FacebookActivity.onViewClicked switches
    // on its id; a click on a view with no matching case there does nothing.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230749, "field 'actionRemoveAds' and method 'onViewClicked'");
    target.actionRemoveAds = ViewBinder2.castView(view, 2131230749, "field 'actionRemoveAds'", ImageButton.class);
    actionRemoveAdsView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230741, "field 'actionInstagram' and method 'onViewClicked'");
    target.actionInstagram = ViewBinder2.castView(view, 2131230741, "field 'actionInstagram'", ImageButton.class);
    actionInstagramView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230929, "field 'layoutControl' and method 'onViewClicked'");
    target.layoutControl = ViewBinder2.castView(view, 2131230929, "field 'layoutControl'", LinearLayout.class);
    layoutControlView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230735, "field 'actionCancel' and method 'onViewClicked'");
    target.actionCancel = ViewBinder2.castView(view, 2131230735, "field 'actionCancel'", ImageButton.class);
    actionCancelView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230752, "field 'actionSelectall' and method 'onViewClicked'");
    target.actionSelectall = ViewBinder2.castView(view, 2131230752, "field 'actionSelectall'", CheckBox.class);
    actionSelectallView = view;
    // A CheckBox toggles its checked state before its click listener runs, so onViewClicked reads
    // the new state through actionSelectall.isChecked().
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230748, "field 'actionRealDelete' and method 'onViewClicked'");
    target.actionRealDelete = ViewBinder2.castView(view, 2131230748, "field 'actionRealDelete'", ImageButton.class);
    actionRealDeleteView = view;
    // A click here routes to downloadHost.deleteSelected and then leaves select mode.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230930, "field 'layoutDelete' and method 'onViewClicked'");
    target.layoutDelete = ViewBinder2.castView(view, 2131230930, "field 'layoutDelete'", LinearLayout.class);
    layoutDeleteView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131231017, "field 'pager' and method 'onViewClicked'");
    target.pager = ViewBinder2.castView(view, 2131231017, "field 'pager'", ViewPager.class);
    pagerView = view;
    // The pager and tabLayout get listeners like the buttons do, but onViewClicked has no case for
    // their ids.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up and cast in one call with no listener, so it has no stored view for unbind to
    // clear.
    target.actionBar = ViewBinder2.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    view = ViewBinder2.findRequiredView(source, 2131231092, "field 'tabLayout' and method 'onViewClicked'");
    target.tabLayout = ViewBinder2.castView(view, 2131231092, "field 'tabLayout'", TabLayout.class);
    tabLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131231003, "field 'navView' and method 'onViewClicked'");
    target.navView = ViewBinder2.castView(view, 2131231003, "field 'navView'", NavigationView.class);
    navViewView = view;
    // navView's id is the one case in onViewClicked that opens or closes the drawer.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBinder2.findRequiredView(source, 2131230850, "field 'drawerLayout' and method 'onViewClicked'");
    target.drawerLayout = ViewBinder2.castView(view, 2131230850, "field 'drawerLayout'", DrawerLayout.class);
    drawerLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second call fails at once instead
    // of touching nulled fields.
    FacebookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionDelete = null;
    target.actionRemoveAds = null;
    target.actionInstagram = null;
    target.layoutControl = null;
    target.actionCancel = null;
    target.actionSelectall = null;
    target.actionRealDelete = null;
    target.layoutDelete = null;
    target.pager = null;
    target.actionBar = null;
    target.tabLayout = null;
    target.navView = null;
    target.drawerLayout = null;

    // Listeners are removed through the stored views rather than the activity's fields, which are
    // already null by this point.
    actionDeleteView.setOnClickListener(null);
    actionDeleteView = null;
    actionRemoveAdsView.setOnClickListener(null);
    actionRemoveAdsView = null;
    actionInstagramView.setOnClickListener(null);
    actionInstagramView = null;
    layoutControlView.setOnClickListener(null);
    layoutControlView = null;
    actionCancelView.setOnClickListener(null);
    actionCancelView = null;
    actionSelectallView.setOnClickListener(null);
    actionSelectallView = null;
    actionRealDeleteView.setOnClickListener(null);
    actionRealDeleteView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
    pagerView.setOnClickListener(null);
    pagerView = null;
    tabLayoutView.setOnClickListener(null);
    tabLayoutView = null;
    navViewView.setOnClickListener(null);
    navViewView = null;
    drawerLayoutView.setOnClickListener(null);
    drawerLayoutView = null;
  }
}
