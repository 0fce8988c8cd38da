package com.core.imosys.ui.main;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.Consumer;
import def.package_.fface.ConsumerUtil;
import def.package_.fface.InstanceProvider;
import def.package_.fface.Provider;

/**
 * Each get builds a fresh presenter, then runs the members injector on it before returning it.
 */
public final class MainPresenterImpl_Factory<V extends MainView> implements Provider<MainPresenterImpl<V>> {
	private final Consumer<MainPresenterImpl<V>> membersInjector;
	private final InstanceProvider<AppDependencies> dataManagerProvider;
	private final InstanceProvider<ActivityHelper> helperProvider;

	public MainPresenterImpl_Factory(Consumer<MainPresenterImpl<V>> membersInjector,
	                                 InstanceProvider<AppDependencies> dataManagerProvider,
	                                 InstanceProvider<ActivityHelper> helperProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert helperProvider != null;
		this.helperProvider = helperProvider;
	}

	@Override
	public MainPresenterImpl<V> get() {
		return ConsumerUtil.consumeWith(
				membersInjector,
				new MainPresenterImpl<V>(dataManagerProvider.get(), helperProvider.get()));
	}

	public static <V extends MainView> Provider<MainPresenterImpl<V>> create(
			Consumer<MainPresenterImpl<V>> membersInjector,
			InstanceProvider<AppDependencies> dataManagerProvider,
			InstanceProvider<ActivityHelper> helperProvider) {
		return new MainPresenterImpl_Factory<V>(membersInjector, dataManagerProvider, helperProvider);
	}
}
