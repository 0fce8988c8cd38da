package def.package_.fface;

import retrofit2.Retrofit;

/**
 * Supplies the {@link ApiService} through {@link AppModule#provideApiService(Retrofit)}.
 */
public final class ApiServiceProvider implements Provider {
  private final AppModule module;
  private final InstanceProvider<Retrofit> provider;

  @Override
  public Object get() {
    return provide();
  }

  public ApiServiceProvider(AppModule module, InstanceProvider<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public ApiService provide() {
    // Each call runs provider.get(), then retrofit.create(ApiService.class), which builds a new
    // proxy over the interface's declared endpoints.
    return Preconditions.requireNonNull(module.provideApiService(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<ApiService> create(AppModule module, InstanceProvider<Retrofit> provider) {
    return new ApiServiceProvider(module, provider);
  }
}
