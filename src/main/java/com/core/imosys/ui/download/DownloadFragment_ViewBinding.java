/*
 * Binds DownloadFragment's recyclerview to the required view in source and clears it again in
 * unbind.
 */
package com.core.imosys.ui.download;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.core.imosys.R;

import def.package_.fface.ViewBinder2;

public class DownloadFragment_ViewBinding implements Unbinder {
	private DownloadFragment target;

	public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
		this.target = target;

		target.recyclerview = ViewBinder2.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DownloadFragment target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
	}
}
