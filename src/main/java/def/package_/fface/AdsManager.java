/*
 * Builds a new AdsHelper on each provide or get call. It pulls each dependency from its
 * InstanceProvider at that moment, not at construction, so each helper gets whatever the providers
 * return at the time.
 */
package def.package_.fface;

import android.content.Context;

public final class AdsManager implements Provider {

    private final InstanceProvider<Context> context;
    private final InstanceProvider<DataSource> dataSource;
    private final InstanceProvider<ApiService> apiService;
    private final InstanceProvider<AdStore> adStore;

    /**
     * Raw Provider entry point; returns a new AdsHelper built by provide.
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * The asserts run only when assertions are enabled; otherwise a null provider is stored and
     * fails on first use in provide.
     */
    public AdsManager(InstanceProvider<Context> context, InstanceProvider<DataSource> dataSource, InstanceProvider<ApiService> apiService, InstanceProvider<AdStore> adStore) {
        assert context != null;
        this.context = context;
        assert dataSource != null;
        this.dataSource = dataSource;
        assert apiService != null;
        this.apiService = apiService;
        assert adStore != null;
        this.adStore = adStore;
    }

    public AdsHelper provide() {
        return new AdsHelper(
                context.get(),
                dataSource.get(),
                apiService.get(),
                adStore.get()
        );
    }

    /**
     * Static factory equivalent to the constructor, typed as Provider<AdsHelper>.
     */
    public static Provider<AdsHelper> create(InstanceProvider<Context> context, InstanceProvider<DataSource> dataSource, InstanceProvider<ApiService> apiService, InstanceProvider<AdStore> adStore) {
        return new AdsManager(context, dataSource, apiService, adStore);
    }
}
