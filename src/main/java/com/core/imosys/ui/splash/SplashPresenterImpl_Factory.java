package com.core.imosys.ui.splash;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.Consumer;
import def.package_.fface.ConsumerUtil;
import def.package_.fface.InstanceProvider;
import def.package_.fface.Provider;

/**
 * Each get builds a fresh presenter, then runs the members injector on it before returning it.
 */
public final class SplashPresenterImpl_Factory<V extends SplashView> implements Provider<SplashPresenterImpl<V>> {
	private final Consumer<SplashPresenterImpl<V>> membersInjector;
	private final InstanceProvider<AppDependencies> dataManagerProvider;
	private final InstanceProvider<ActivityHelper> helperProvider;

	public SplashPresenterImpl_Factory(Consumer<SplashPresenterImpl<V>> membersInjector,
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
	public SplashPresenterImpl<V> get() {
		return ConsumerUtil.consumeWith(
				membersInjector,
				new SplashPresenterImpl<V>(dataManagerProvider.get(), helperProvider.get()));
	}

	public static <V extends SplashView> Provider<SplashPresenterImpl<V>> create(
			Consumer<SplashPresenterImpl<V>> membersInjector,
			InstanceProvider<AppDependencies> dataManagerProvider,
			InstanceProvider<ActivityHelper> helperProvider) {
		return new SplashPresenterImpl_Factory<V>(membersInjector, dataManagerProvider, helperProvider);
	}
}
