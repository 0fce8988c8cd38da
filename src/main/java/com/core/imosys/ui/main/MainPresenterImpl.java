package com.core.imosys.ui.main;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.NativeAdPresenter;

/**
 * All behaviour comes from NativeAdPresenter; this only binds it to MainPresenter.
 */
public class MainPresenterImpl<V extends MainView> extends NativeAdPresenter<V> implements MainPresenter<V> {

	public MainPresenterImpl(AppDependencies dataManager, ActivityHelper helper) {
		super(dataManager, helper);
	}

}
