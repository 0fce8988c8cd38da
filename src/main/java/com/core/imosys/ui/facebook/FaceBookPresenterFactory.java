/*
 * Supplies FaceBookPresenterImpl instances: each get call asks the two dependency providers for
 * fresh values, builds a new presenter from them, then runs the members injector on it before
 * returning it. The injector and providers are fixed at construction.
 */
package com.core.imosys.ui.facebook;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.Consumer;
import def.package_.fface.ConsumerUtil;
import def.package_.fface.DependencyProvider;
import def.package_.fface.Provider;

public final class FaceBookPresenterFactory<V extends FaceBookView> implements Provider {

	private final Consumer<FaceBookPresenterImpl<V>> membersInjector;
	private final DependencyProvider<AppDependencies> contextProvider;
	private final DependencyProvider<ActivityHelper> sessionProvider;

	public FaceBookPresenterFactory(
			Consumer<FaceBookPresenterImpl<V>> membersInjector,
			DependencyProvider<AppDependencies> contextProvider,
			DependencyProvider<ActivityHelper> sessionProvider) {
		// These asserts only act when assertions are enabled; otherwise a null is stored and shows
		// up on the first get.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert sessionProvider != null;
		this.sessionProvider = sessionProvider;
	}

	/**
	 * The presenter is constructed first and then handed to the injector through
	 * ConsumerUtil.consumeWith, whose result is returned.
	 */
	@Override
	public FaceBookPresenterImpl<V> get() {
		return ConsumerUtil.consumeWith(
				membersInjector,
				new FaceBookPresenterImpl<>(contextProvider.get(), sessionProvider.get()));
	}

	public static <V extends FaceBookView> Provider<FaceBookPresenterImpl<V>> create(
			Consumer<FaceBookPresenterImpl<V>> membersInjector,
			DependencyProvider<AppDependencies> contextProvider,
			DependencyProvider<ActivityHelper> sessionProvider) {
		return new FaceBookPresenterFactory<>(membersInjector, contextProvider, sessionProvider);
	}
}
