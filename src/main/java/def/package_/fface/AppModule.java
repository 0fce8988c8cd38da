/*
 * Creates the app-wide objects. It returns the one Application it was given as both Context and
 * Application, and builds a new font config, HTTP client, Gson and Retrofit on each call. The
 * network chain runs from provideGson and provideOkHttpClient plus a base URL into
 * provideRetrofit, whose result feeds provideApiService. Three methods return their argument
 * unchanged under an interface type. Nothing is cached here, so any sharing is up to the callers.
 */
package def.package_.fface;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The type App module.
 */
public class AppModule {
    /**
     * Set once in the constructor and the only state in this class; it is read by provideContext,
     * provideApplication and provideOkHttpClient.
     */
    private final Application application;

    /**
     * Instantiates a new App module.
     *
     * @param application the application
     */
    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Provide context context.
     *
     * @return the context
     */
    Context provideContext() {
        return application;
    }

    /**
     * Provide application application.
     *
     * @return the application
     */
    Application provideApplication() {
        return application;
    }

    /**
     * Builds a new config on each call, with the default font path and a raw int attribute id.
     */
    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/source-sans-pro/SourceSansPro-Regular.ttf")
                .setFontAttrId(2130903298).build();
    }

    OkHttpClient provideOkHttpClient() {
        // Every call creates a new client. Only a debuggable build logs request and response lines,
        // headers and bodies; a release build logs nothing.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor).build();
    }

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java field names to lower case with underscores, so a field named userName is read
        // from and written to the JSON key user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    /**
     * Bodies are converted with the given Gson, and the RxJava 2 adapter lets ApiService methods
     * return RxJava types. Retrofit.Builder.baseUrl rejects a URL whose path does not end in a
     * slash.
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Returns the same object under the AppDependencies type, so AdsHelper has to implement it;
     * provideDataSource and provideAdStore do the same for their arguments.
     */
    AppDependencies provideAppDependencies(AdsHelper adsHelper) {
        return adsHelper;
    }

    DataSource provideDataSource(Prefs prefs) {
        return prefs;
    }

    AdStore provideAdStore(RealmAdStore realmAdStore) {
        return realmAdStore;
    }

    String provideAppName() {
        return "ssv_android_app";
    }

    String provideBaseUrl() {
        return "https://xxx/";
    }

}
