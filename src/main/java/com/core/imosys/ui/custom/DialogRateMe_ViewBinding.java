/*
 * Connects the rate-me dialog's three buttons to the dialog. The constructor looks up each
 * required view in the source and stores the two button fields on the target. Every click, from
 * any of the three buttons, goes to the target's single onViewClicked, which tells them apart by
 * the clicked view. Each view that gets a listener is kept so unbind can remove its listener
 * later. unbind works once; a second call throws.
 */
package com.core.imosys.ui.custom;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.core.imosys.R;

import def.package_.fface.ViewBinder2;
import def.package_.fface.ViewClickListener;

public class DialogRateMe_ViewBinding implements Unbinder {
  private DialogRateMe target;

  private View dontAgainView;

  private View askLaterView;

  private View clickView;

  public DialogRateMe_ViewBinding(final DialogRateMe target, View source) {
    this.target = target;

    View view;
    view = ViewBinder2.findRequiredView(source, R.id.button_dont_again, "field 'dontAgain' and method 'onViewClicked'");
    target.dontAgain = ViewBinder2.castView(view, R.id.button_dont_again, "field 'dontAgain'", Button.class);
    dontAgainView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewBinder2.findRequiredView(source, R.id.button_ask_later, "field 'askLater' and method 'onViewClicked'");
    target.askLater = ViewBinder2.castView(view, R.id.button_ask_later, "field 'askLater'", Button.class);
    askLaterView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rate-now button has no field on the target. Its view is kept only so unbind can clear
    // its listener.
    view = ViewBinder2.findRequiredView(source, R.id.button_rate_now, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRateMe target = this.target;
    // The target is nulled below, so a second unbind lands here and throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dontAgain = null;
    target.askLater = null;

    dontAgainView.setOnClickListener(null);
    dontAgainView = null;
    askLaterView.setOnClickListener(null);
    askLaterView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
