package def.package_.fface;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the {@link Retrofit} instance through
 * {@link AppModule#provideRetrofit(Gson, OkHttpClient, String)}.
 */
public final class RetrofitProvider implements bfu {
  private final AppModule module;
  private final bln<Gson> gsonProvider;
  private final bln<OkHttpClient> okHttpClientProvider;
  private final bln<String> baseUrlProvider;

  @Override
  public Object b() {
    return provide();
  }

  public RetrofitProvider(AppModule module, bln<Gson> gsonProvider,
      bln<OkHttpClient> okHttpClientProvider, bln<String> baseUrlProvider) {
    // Each assert checks only when assertions are enabled; a null provider otherwise fails at
    // provide().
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
    // The three providers are called left to right on every call, so each Retrofit gets fresh
    // arguments. A base URL without a trailing slash makes Retrofit throw here.
    return bfw.a(module.provideRetrofit(gsonProvider.b(), okHttpClientProvider.b(), baseUrlProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<Retrofit> create(AppModule module, bln<Gson> gsonProvider, bln<OkHttpClient> okHttpClientProvider, bln<String> baseUrlProvider) {
    return new RetrofitProvider(module, gsonProvider, okHttpClientProvider, baseUrlProvider);
  }
}
