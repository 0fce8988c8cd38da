package com.core.imosys.ui.splash;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.NativeAdPresenter;

/**
 * All behaviour comes from NativeAdPresenter; this only binds it to SplashPresenter.
 */
public class SplashPresenterImpl<V extends SplashView> extends NativeAdPresenter<V> implements SplashPresenter<V> {

	public SplashPresenterImpl(AppDependencies dataManager, ActivityHelper helper) {
		super(dataManager, helper);
	}

}
