package com.core.imosys.ui.main;

import def.package_.fface.Consumer;
import def.package_.fface.InstanceProvider;

/**
 * Sets the presenter field on an existing activity; each accept asks the provider again.
 */
public final class MainActivity_MembersInjector implements Consumer<MainActivity> {
	private final InstanceProvider<MainPresenter<MainView>> presenterProvider;

	public MainActivity_MembersInjector(InstanceProvider<MainPresenter<MainView>> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static Consumer<MainActivity> create(InstanceProvider<MainPresenter<MainView>> presenterProvider) {
		return new MainActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void accept(MainActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}
}
