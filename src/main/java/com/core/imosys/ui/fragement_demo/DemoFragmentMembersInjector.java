/*
 * Injects a presenter into a DemoFragment: each accept call takes a new value from the provider
 * fixed at construction and stores it in the fragment's presenter field, which must happen before
 * the fragment uses it.
 */
package com.core.imosys.ui.fragement_demo;

import def.package_.fface.Consumer;
import def.package_.fface.DependencyProvider;

public final class DemoFragmentMembersInjector implements Consumer<DemoFragment> {
	private final DependencyProvider<DemoPresenter<DemoView>> presenterProvider;

	public DemoFragmentMembersInjector(
			DependencyProvider<DemoPresenter<DemoView>> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void accept(DemoFragment instance) {
		// A null fragment is rejected before the provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}

	public static Consumer<DemoFragment> create(
			DependencyProvider<DemoPresenter<DemoView>> presenterProvider) {
		return new DemoFragmentMembersInjector(presenterProvider);
	}
}
