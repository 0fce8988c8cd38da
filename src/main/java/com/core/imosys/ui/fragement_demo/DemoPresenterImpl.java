/*
 * Presenter for DemoView with no behavior of its own; it only forwards its two dependencies to the
 * NativeAdPresenter constructor.
 */
package com.core.imosys.ui.fragement_demo;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.NativeAdPresenter;

public class DemoPresenterImpl<V extends DemoView> extends NativeAdPresenter<V> implements DemoPresenter<V> {

	public DemoPresenterImpl(AppDependencies dataManager, ActivityHelper helper) {
		super(dataManager, helper);
	}

}
