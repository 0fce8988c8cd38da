/*
 * Presenter for the FaceBook view built on NativeAdPresenter: attaching a view registers it as a
 * change listener on the data manager's Realm, and detaching removes it again. On each change, a
 * set force-logout flag makes the view refresh and is then cleared. Loading and readiness read and
 * write the Wi-Fi-only setting.
 */
package com.core.imosys.ui.facebook;

import android.os.Handler;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.BaseActivity;
import def.package_.fface.MediaUtils;
import def.package_.fface.NativeAdPresenter;

import io.realm.RealmChangeListener;

public class FaceBookPresenterImpl<V extends FaceBookView> extends NativeAdPresenter<V> implements FaceBookPresenter<V>, RealmChangeListener {

	public FaceBookPresenterImpl(AppDependencies dataManager, ActivityHelper helper) {
		super(dataManager, helper);
	}

	@Override
	public void attachView(V view) {
		super.attachView(view);

		getDataManager().getRealm().addChangeListener(this);
	}

	@Override
	public void setLoading(boolean loading) {
		getDataManager().setWifiOnly(loading);
	}

	@Override
	public boolean isReady() {
		return getDataManager().isWifiOnly();
	}

	/**
	 * This overload only schedules a delayed refresh when notifications are enabled; it does not
	 * register the Realm listener.
	 */
	@Override
	public void attachView(final BaseActivity activity) {
		if (getDataManager().isNotificationEnabled()) {
			// refresh after a 3 second delay
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					MediaUtils.refresh(activity);
				}
			}, 3000);
		}
	}

	@Override
	public void onChange(Object element) {
		// refresh the view once when a refresh is pending
		if (getDataManager().isForceLogout()) {
			getView().refreshContent();
			getDataManager().setForceLogout(false);
		}
	}

	@Override
	public void detachView() {
		// The listener is removed before the base detach, so onChange cannot reach a detached
		// view.
		getDataManager().getRealm().removeChangeListener(this);
		super.detachView();
	}
}
