package def.package_.fface;

/**
 * Supplies the {@link AppDependencies} through {@link AppModule#provideAppDependencies(AdsHelper)}.
 */
public final class AppDependenciesProvider implements Provider {
  private final AppModule module;
  private final InstanceProvider<AdsHelper> provider;

  @Override
  public Object get() {
    return provide();
  }

  public AppDependenciesProvider(AppModule module, InstanceProvider<AdsHelper> provider) {
    assert module != null;
    this.module = module;
    // assert checks only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public AppDependencies provide() {
    // provider.get() runs on every call, and the AdsHelper it gives is returned unchanged as
    // AppDependencies.
    return Preconditions.requireNonNull(module.provideAppDependencies(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<AppDependencies> create(AppModule module, InstanceProvider<AdsHelper> provider) {
    return new AppDependenciesProvider(module, provider);
  }
}
