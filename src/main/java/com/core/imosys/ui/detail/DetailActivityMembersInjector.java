/*
 * Fills DetailActivity's presenter field by asking the supplier once on each accept call. accept
 * throws on a null activity.
 */
package com.core.imosys.ui.detail;

import def.package_.fface.Consumer;
import def.package_.fface.Supplier;

public final class DetailActivityMembersInjector implements Consumer<DetailActivity> {
  private final Supplier<DetailMvpPresenter<DetailMvpView>> presenterProvider;

  public DetailActivityMembersInjector(
      Supplier<DetailMvpPresenter<DetailMvpView>> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Consumer<DetailActivity> create(
      Supplier<DetailMvpPresenter<DetailMvpView>> presenterProvider) {
    return new DetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void accept(DetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
