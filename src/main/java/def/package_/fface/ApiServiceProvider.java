package def.package_.fface;

import retrofit2.Retrofit;

/**
 * Supplies the {@link ApiService} through {@link AppModule#provideApiService(Retrofit)}.
 */
public final class ApiServiceProvider implements bfu {
  private final AppModule module;
  private final bln<Retrofit> provider;

  @Override
  public Object b() {
    return provide();
  }

  public ApiServiceProvider(AppModule module, bln<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public ApiService provide() {
    // Each call runs provider.b(), then retrofit.create(ApiService.class), which builds a new
    // proxy over the interface's declared endpoints.
    return bfw.a(module.provideApiService(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<ApiService> create(AppModule module, bln<Retrofit> provider) {
    return new ApiServiceProvider(module, provider);
  }
}
