/*
 * Presenter for the detail screen. It reads a post for a URL from the data manager, keeps it in
 * post and hands it to the view.
 */
package com.core.imosys.ui.detail2;

import android.content.Context;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.NativeAdPresenter;
import def.package_.fface.MediaSource;

public class DetailPresenter<V extends DetailView> extends NativeAdPresenter<V> implements DetailMvpPresenter<V> {


	public DetailPresenter(AppDependencies dataManager, ActivityHelper helper) {
		super(dataManager, helper);
	}

	MediaSource post;

	@Override
	public void loadPost(String url) {
		post = getDataManager().getPageData(url);
		// A null result leaves the view untouched, with no post and no error shown.
		if (post != null) {
			getView().showPost(post);
		}
	}

	@Override
	public void checkConnection() {
		// The error is shown when the data manager's isNotificationEnabled returns true.
		if (getDataManager().isNotificationEnabled()) {
			getView().showError();
		}
	}

	@Override
	public void onAdPrepared(int position, Context context) {

	}
}
