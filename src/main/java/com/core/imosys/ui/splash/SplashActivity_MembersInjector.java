package com.core.imosys.ui.splash;

import def.package_.fface.Consumer;
import def.package_.fface.InstanceProvider;

/**
 * Sets the presenter field on an existing activity; each accept asks the provider again.
 */
public final class SplashActivity_MembersInjector implements Consumer<SplashActivity> {
	private final InstanceProvider<SplashPresenter<SplashView>> presenterProvider;

	public SplashActivity_MembersInjector(InstanceProvider<SplashPresenter<SplashView>> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static Consumer<SplashActivity> create(InstanceProvider<SplashPresenter<SplashView>> presenterProvider) {
		return new SplashActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void accept(SplashActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}
}
