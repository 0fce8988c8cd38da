package def.package_.fface;

/**
 * Supplies the {@link AdStore} through {@link AppModule#provideAdStore(RealmAdStore)}.
 */
public final class AdStoreProvider implements bfu {
  private final AppModule module;
  private final bln<RealmAdStore> provider;

  @Override
  public Object b() {
    return provide();
  }

  public AdStoreProvider(AppModule module, bln<RealmAdStore> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public AdStore provide() {
    // provider.b() runs on every call; the RealmAdStore it yields is returned directly as the
    // AdStore, unwrapped.
    return bfw.a(module.provideAdStore(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<AdStore> create(AppModule module, bln<RealmAdStore> provider) {
    return new AdStoreProvider(module, provider);
  }
}
