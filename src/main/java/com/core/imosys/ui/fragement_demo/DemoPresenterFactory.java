/*
 * Supplies DemoPresenterImpl instances: every get builds a new presenter from fresh values of the
 * two dependency providers, then passes it through the members injector and returns it. The
 * injector and both providers are set once in the constructor and never replaced.
 */
package com.core.imosys.ui.fragement_demo;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.Consumer;
import def.package_.fface.ConsumerUtil;
import def.package_.fface.DependencyProvider;
import def.package_.fface.Provider;

public final class DemoPresenterFactory<V extends DemoView> implements Provider {

	private final Consumer<DemoPresenterImpl<V>> membersInjector;
	private final DependencyProvider<AppDependencies> contextProvider;
	private final DependencyProvider<ActivityHelper> sessionProvider;

	public DemoPresenterFactory(
			Consumer<DemoPresenterImpl<V>> membersInjector,
			DependencyProvider<AppDependencies> contextProvider,
			DependencyProvider<ActivityHelper> sessionProvider) {
		// These asserts are checked only with assertions enabled; otherwise a null reaches get and
		// fails there.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert sessionProvider != null;
		this.sessionProvider = sessionProvider;
	}

	/**
	 * Construction comes before injection; ConsumerUtil.consumeWith receives the new presenter,
	 * and its result is returned.
	 */
	@Override
	public DemoPresenterImpl<V> get() {
		return ConsumerUtil.consumeWith(
				membersInjector,
				new DemoPresenterImpl<>(contextProvider.get(), sessionProvider.get()));
	}

	public static <V extends DemoView> Provider<DemoPresenterImpl<V>> create(
			Consumer<DemoPresenterImpl<V>> membersInjector,
			DependencyProvider<AppDependencies> contextProvider,
			DependencyProvider<ActivityHelper> sessionProvider) {
		return new DemoPresenterFactory<>(membersInjector, contextProvider, sessionProvider);
	}
}
