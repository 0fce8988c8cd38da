/*
 * Creates DetailPresenter instances for dependency injection. Each get builds a new presenter from
 * the current data-manager and helper suppliers. It then passes the presenter through the members
 * injector before returning it. The static create method only wraps the three suppliers in a
 * factory typed to the view.
 */
package com.core.imosys.ui.detail;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.Consumer;
import def.package_.fface.ConsumerUtil;
import def.package_.fface.Provider;
import def.package_.fface.Supplier;

public final class DetailPresenterFactory<V extends DetailMvpView> implements Provider{
  private final Consumer<DetailPresenter<V>> membersInjector;

  private final Supplier<AppDependencies> dataManagerProvider;

  private final Supplier<ActivityHelper> schedulerProvider;

  public DetailPresenterFactory(
      Consumer<DetailPresenter<V>> membersInjector,
      Supplier<AppDependencies> dataManagerProvider,
      Supplier<ActivityHelper> schedulerProvider) {
    // These asserts only check for null when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  // Builds a new presenter and runs its members injection before handing it out.
  public DetailPresenter<V> createPresenter() {
    return ConsumerUtil.consumeWith(
        membersInjector,
        new DetailPresenter<>(dataManagerProvider.get(), schedulerProvider.get()));
  }

  public static <V extends DetailMvpView> Provider<DetailPresenter<V>> create(
      Consumer<DetailPresenter<V>> membersInjector,
      Supplier<AppDependencies> dataManagerProvider,
      Supplier<ActivityHelper> schedulerProvider) {
    return new DetailPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider);
  }

  /**
   * Returns Object because the class implements Provider without a type argument, so callers
   * receive an untyped presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
