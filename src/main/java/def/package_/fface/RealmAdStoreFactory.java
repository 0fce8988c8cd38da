/*
 * Provides RealmAdStore objects from a context provider. Every get constructs a new store and,
 * with it, opens the database again; AppComponentImpl wraps this factory with
 * SingletonProvider.singleton.
 */
package def.package_.fface;

import android.content.Context;

public final class RealmAdStoreFactory implements Provider<RealmAdStore> {
  private final InstanceProvider<Context> contextProvider;

  public RealmAdStoreFactory(InstanceProvider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public RealmAdStore get() {
    return provideRealmAdStore();
  }

  public RealmAdStore provideRealmAdStore() {
    return new RealmAdStore(contextProvider.get());
  }

  public static Provider<RealmAdStore> create(InstanceProvider<Context> contextProvider) {
    return new RealmAdStoreFactory(contextProvider);
  }
}
