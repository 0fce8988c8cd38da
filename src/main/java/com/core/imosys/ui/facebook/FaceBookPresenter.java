/*
 * Extends MvpPresenter with a loading flag, an activity-based attach step and a readiness query.
 */
package com.core.imosys.ui.facebook;

import def.package_.fface.BaseActivity;
import def.package_.fface.MvpPresenter;

public interface FaceBookPresenter<V extends FaceBookView> extends MvpPresenter<V> {
	void setLoading(boolean loading);

	void attachView(BaseActivity activity);

	boolean isReady();
}
