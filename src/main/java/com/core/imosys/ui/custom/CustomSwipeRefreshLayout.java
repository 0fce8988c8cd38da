package com.core.imosys.ui.custom;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh layout whose "can the child scroll up" check can be replaced by a callback.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

	public CustomSwipeRefreshLayout(Context context) {
		super(context);
	}

	public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private CanChildScrollUpCallback canChildScrollUpCallback;

	public interface CanChildScrollUpCallback {
		boolean canChildScrollUp();
	}

	/**
	 * Passing null restores the superclass check: the override delegates only while a callback is
	 * set.
	 */
	public void setCanChildScrollUpCallback(CanChildScrollUpCallback canChildScrollUpCallback) {
		this.canChildScrollUpCallback = canChildScrollUpCallback;
	}

	// Lets the callback, when set, decide whether the child can still scroll up.
	@Override
	public boolean canChildScrollUp() {
		if (canChildScrollUpCallback != null) {
			return canChildScrollUpCallback.canChildScrollUp();
		}
		return super.canChildScrollUp();
	}
}
