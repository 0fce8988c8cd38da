package def.package_.fface;

/**
 * Supplies the {@link AppDependencies} through {@link AppModule#provideAppDependencies(AdsHelper)}.
 */
public final class AppDependenciesProvider implements bfu {
  private final AppModule module;
  private final bln<AdsHelper> provider;

  @Override
  public Object b() {
    return provide();
  }

  public AppDependenciesProvider(AppModule module, bln<AdsHelper> provider) {
    assert module != null;
    this.module = module;
    // assert checks only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public AppDependencies provide() {
    // provider.b() runs on every call, and the AdsHelper it gives is returned unchanged as
    // AppDependencies.
    return bfw.a(module.provideAppDependencies(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<AppDependencies> create(AppModule module, bln<AdsHelper> provider) {
    return new AppDependenciesProvider(module, provider);
  }
}
