/*
 * Binds DetailActivity2's three view fields and routes the back view's click to onViewClicked,
 * then undoes all of it in unbind. The constructor looks up each required view in source and keeps
 * the back view so unbind can detach its listener later.
 */
package com.core.imosys.ui.detail2;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.core.imosys.R;

import def.package_.fface.ViewBinder2;
import def.package_.fface.ViewClickListener;

public class DetailActivity2_ViewBinding implements Unbinder {
	private DetailActivity2 target;

	private View backView;

	public DetailActivity2_ViewBinding(final DetailActivity2 target, View source) {
		this.target = target;

		View view;
		target.viewpaper = ViewBinder2.findRequiredViewAsType(source, R.id.viewpaper, "field 'viewpaper'", ViewPager.class);
		target.pageIndex = ViewBinder2.findRequiredViewAsType(source, R.id.page_index, "field 'pageIndex'", TextView.class);
		target.actionSave = ViewBinder2.findRequiredViewAsType(source, R.id.action_save, "field 'actionSave'", ImageButton.class);
		view = ViewBinder2.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new ViewClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		DetailActivity2 target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewpaper = null;
		target.pageIndex = null;
		target.actionSave = null;

		// Removing the listener drops the anonymous listener's hold on target, so the view no
		// longer keeps the activity reachable.
		backView.setOnClickListener(null);
		backView = null;

	}
}
