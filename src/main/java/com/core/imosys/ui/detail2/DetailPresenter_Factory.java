/*
 * Builds a new DetailPresenter on each get() call. It pulls AppDependencies and ActivityHelper
 * values from the two providers, constructs the presenter, and passes it through the members
 * injector by way of ConsumerUtil.consumeWith before returning it. create is a static shortcut for
 * the constructor that also fixes the view type V.
 */
package com.core.imosys.ui.detail2;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.Consumer;
import def.package_.fface.ConsumerUtil;
import def.package_.fface.Provider;
import def.package_.fface.ValueProvider;

public final class DetailPresenter_Factory<V extends DetailView> implements Provider<DetailPresenter<V>> {
	private final Consumer<DetailPresenter<V>> membersInjector;
	private final ValueProvider<AppDependencies> contextProvider;
	private final ValueProvider<ActivityHelper> cacheProvider;

	public DetailPresenter_Factory(Consumer<DetailPresenter<V>> membersInjector,
	                               ValueProvider<AppDependencies> contextProvider,
	                               ValueProvider<ActivityHelper> cacheProvider) {
		// These asserts run only when assertions are enabled; otherwise a null argument is stored
		// as is.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public DetailPresenter<V> get() {
		return ConsumerUtil.consumeWith(
				membersInjector,
				new DetailPresenter<V>(
						contextProvider.get(), cacheProvider.get()));
	}

	public static <V extends DetailView> Provider<DetailPresenter<V>> create(
			Consumer<DetailPresenter<V>> membersInjector,
			ValueProvider<AppDependencies> contextProvider,
			ValueProvider<ActivityHelper> cacheProvider) {
		return new DetailPresenter_Factory<V>(membersInjector, contextProvider, cacheProvider);
	}
}
