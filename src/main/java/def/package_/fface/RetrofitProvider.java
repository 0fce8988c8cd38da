/*
 * Adapts AppModule.provideRetrofit to the Provider interface, pulling its three inputs from
 * separate instance providers on each call. Whether the Gson, the client and the URL are shared or
 * new each time depends on those providers, not on this class.
 */
package def.package_.fface;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the {@link Retrofit} instance through
 * {@link AppModule#provideRetrofit(Gson, OkHttpClient, String)}.
 */
public final class RetrofitProvider implements Provider {
  private final AppModule module;
  private final InstanceProvider<Gson> gsonProvider;
  private final InstanceProvider<OkHttpClient> okHttpClientProvider;
  private final InstanceProvider<String> baseUrlProvider;

  @Override
  public Object get() {
    return provide();
  }

  public RetrofitProvider(AppModule module, InstanceProvider<Gson> gsonProvider,
      InstanceProvider<OkHttpClient> okHttpClientProvider, InstanceProvider<String> baseUrlProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  public Retrofit provide() {
    // Java evaluates arguments left to right, so Gson, then the client, then the base URL are
    // fetched before the module builds the Retrofit; a failure in an earlier provider skips the
    // later ones.
    return Preconditions.requireNonNull(module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<Retrofit> create(AppModule module, InstanceProvider<Gson> gsonProvider, InstanceProvider<OkHttpClient> okHttpClientProvider, InstanceProvider<String> baseUrlProvider) {
    return new RetrofitProvider(module, gsonProvider, okHttpClientProvider, baseUrlProvider);
  }
}
