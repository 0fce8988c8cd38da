/*
 * Builds PlayerPresenterImpl instances. newInstance pulls a data manager and a helper from the two
 * sources, constructs the presenter, and hands it to ConsumerUtil.consumeWith together with the
 * members injector, returning that result. get and the static create let callers use the factory
 * as a raw Provider.
 */
package com.core.imosys.exoplayer;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.Consumer;
import def.package_.fface.ConsumerUtil;
import def.package_.fface.InstanceSource;
import def.package_.fface.Provider;

public final class PlayerPresenter_Factory<V extends PlayerView>
    implements Provider {
  private final Consumer<PlayerPresenterImpl<V>> membersInjector;

  private final InstanceSource<AppDependencies> opProvider;

  private final InstanceSource<ActivityHelper> bkgProvider;

  public PlayerPresenter_Factory(
      Consumer<PlayerPresenterImpl<V>> membersInjector,
      InstanceSource<AppDependencies> opProvider,
      InstanceSource<ActivityHelper> bkgProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument passes
    // through unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert opProvider != null;
    this.opProvider = opProvider;
    assert bkgProvider != null;
    this.bkgProvider = bkgProvider;
  }

  public PlayerPresenterImpl<V> newInstance() {
    // Nothing is cached, so every newInstance or get call reads both sources again and builds a
    // separate presenter.
    return ConsumerUtil.consumeWith(membersInjector, new PlayerPresenterImpl<V>(opProvider.get(), bkgProvider.get()));
  }

  @Override
  public Object get() {
      return newInstance();
  }

  public static <V extends PlayerView> Provider<PlayerPresenterImpl<V>> create(
      Consumer<PlayerPresenterImpl<V>> membersInjector,
      InstanceSource<AppDependencies> opProvider,
      InstanceSource<ActivityHelper> bkgProvider) {
    return new PlayerPresenter_Factory<V>(membersInjector, opProvider, bkgProvider);
  }
}
