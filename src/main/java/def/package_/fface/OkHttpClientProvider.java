/*
 * Adapts AppModule.provideOkHttpClient to the Provider interface. Each call gets a newly built
 * client, so repeated get() calls do not share a connection pool or dispatcher.
 */
package def.package_.fface;

import okhttp3.OkHttpClient;

/**
 * Supplies the {@link OkHttpClient} through {@link AppModule#provideOkHttpClient()}.
 */
public final class OkHttpClientProvider implements Provider {
  private final AppModule module;

  @Override
  public Object get() {
    return provide();
  }

  public OkHttpClientProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public OkHttpClient provide() {
    return Preconditions.requireNonNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<OkHttpClient> create(AppModule module) {
    return new OkHttpClientProvider(module);
  }
}
