/*
 * Builds the application-wide dependency graph from one AppModule. initialize creates a chain of
 * providers in which each receives the providers it depends on, and most of them are wrapped by
 * SingletonProvider.singleton. The component then uses that graph to fill the application object
 * and to hand out AppDependencies. Builder requires an AppModule to be set before construction.
 */
package def.package_.fface;

import android.app.Application;
import android.content.Context;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.ApplicationImpl_MembersInjector;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class AppComponentImpl implements AppComponent {
  private Injector<ApplicationImpl> applicationInjector;

  private InstanceProvider<CalligraphyConfig> calligraphyConfigProvider;

  private InstanceProvider<Context> contextProvider;

  private InstanceProvider<Application> applicationProvider;

  private InstanceProvider<String> appNameProvider;

  private InstanceProvider<Prefs> prefsProvider;

  private InstanceProvider<DataSource> dataSourceProvider;

  private InstanceProvider<Gson> gsonProvider;

  private InstanceProvider<OkHttpClient> okHttpClientProvider;

  private InstanceProvider<String> baseUrlProvider;

  private InstanceProvider<Retrofit> retrofitProvider;

  private InstanceProvider<ApiService> apiServiceProvider;

  private InstanceProvider<RealmAdStore> adStoreProvider;

  private InstanceProvider<AdStore> adStoreInterfaceProvider;

  private InstanceProvider<AdsHelper> adsManagerProvider;

  private InstanceProvider<AppDependencies> dependenciesProvider;

  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Provider fields are assigned in dependency order, because each create call receives fields
    // that are already set. A field read before its assignment is still null, so moving a line
    // above its inputs would pass null into that factory.
    this.calligraphyConfigProvider =
        SingletonProvider.singleton(CalligraphyConfigProvider.create(builder.appModule));

    this.applicationInjector = ApplicationImpl_MembersInjector.create(calligraphyConfigProvider);

    // The context, application, app name and base URL providers are not wrapped by
    // SingletonProvider.singleton, unlike the other providers built here.
    this.contextProvider = ContextProvider.create(builder.appModule);

    this.applicationProvider = ApplicationProvider.create(builder.appModule);

    this.appNameProvider = AppNameProvider.create(builder.appModule);

    this.prefsProvider =
        SingletonProvider.singleton(PrefsModule.create(contextProvider, appNameProvider));

    this.dataSourceProvider =
        SingletonProvider.singleton(DataSourceProvider.create(builder.appModule, prefsProvider));

    this.gsonProvider = SingletonProvider.singleton(GsonProvider.create(builder.appModule));

    this.okHttpClientProvider =
        SingletonProvider.singleton(OkHttpClientProvider.create(builder.appModule));

    this.baseUrlProvider = BaseUrlProvider.create(builder.appModule);

    this.retrofitProvider =
        SingletonProvider.singleton(
            RetrofitProvider.create(
                builder.appModule, gsonProvider, okHttpClientProvider, baseUrlProvider));

    this.apiServiceProvider =
        SingletonProvider.singleton(
            ApiServiceProvider.create(builder.appModule, retrofitProvider));

    // RealmAdStoreFactory constructs a new RealmAdStore on each of its get calls, and every
    // construction opens the database. The rest of this graph reads the store through this
    // singleton-wrapped provider.
    this.adStoreProvider = SingletonProvider.singleton(RealmAdStoreFactory
        .create(contextProvider));

    // The AdStore interface provider is built from the concrete store provider, so code asking for
    // AdStore goes through the same wrapped RealmAdStore provider.
    this.adStoreInterfaceProvider
        = SingletonProvider.singleton(AdStoreProvider.create(builder.appModule, adStoreProvider));

    this.adsManagerProvider =
        SingletonProvider.singleton(
            AdsManager.create(
                contextProvider, dataSourceProvider, apiServiceProvider, adStoreInterfaceProvider));

    this.dependenciesProvider =
        SingletonProvider.singleton(AppDependenciesProvider.create(builder.appModule, adsManagerProvider));
  }

  @Override
  public void inject(ApplicationImpl application) {
    applicationInjector.inject(application);
  }

  @Override
  public AppDependencies getDependencies() {
    // Each call goes through the provider built last in initialize. That provider pulls in the ads
    // helper and, through it, the context, data source, API service and store providers.
    return dependenciesProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Fails fast when no module was given, because initialize reads builder.appModule for most
      // of its providers.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.requireNonNull(appModule);
      return this;
    }
  }
}
