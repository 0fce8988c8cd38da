/*
 * Fills a PlayerActivity's presenter field from the presenter source it was built with. create
 * wraps the constructor, and accept does the assignment, so an activity must pass through accept
 * before it uses presenter.
 */
package com.core.imosys.exoplayer;

import def.package_.fface.Consumer;
import def.package_.fface.InstanceSource;

public final class PlayerActivity_MembersInjector
    implements Consumer<PlayerActivity> {
  private final InstanceSource<PlayerPresenter<PlayerView>> presenterProvider;

  public PlayerActivity_MembersInjector(
      InstanceSource<PlayerPresenter<PlayerView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Consumer<PlayerActivity> create(
      InstanceSource<PlayerPresenter<PlayerView>> presenterProvider) {
    return new PlayerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void accept(PlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs again on every accept call, so the activity keeps whatever the source returns at
    // that moment.
    instance.presenter = presenterProvider.get();
  }
}
