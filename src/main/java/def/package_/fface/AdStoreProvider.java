package def.package_.fface;

/**
 * Supplies the {@link AdStore} through {@link AppModule#provideAdStore(RealmAdStore)}.
 */
public final class AdStoreProvider implements Provider {
  private final AppModule module;
  private final InstanceProvider<RealmAdStore> provider;

  @Override
  public Object get() {
    return provide();
  }

  public AdStoreProvider(AppModule module, InstanceProvider<RealmAdStore> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public AdStore provide() {
    // provider.get() runs on every call; the RealmAdStore it yields is returned directly as the
    // AdStore, unwrapped.
    return Preconditions.requireNonNull(module.provideAdStore(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<AdStore> create(AppModule module, InstanceProvider<RealmAdStore> provider) {
    return new AdStoreProvider(module, provider);
  }
}
