package def.package_.fface;

import android.content.Context;

/**
 * Builds a fresh AdsHelper on every call, reading each dependency at that moment.
 */
public final class AdsManager implements bfu {

    private final bln<Context> context;
    private final bln<DataSource> dataSource;
    private final bln<ApiService> apiService;
    private final bln<AdStore> adStore;

    @Override
    public Object b() {
        return provide();
    }

    public AdsManager(bln<Context> context, bln<DataSource> dataSource, bln<ApiService> apiService, bln<AdStore> adStore) {
        // Asserts run only with assertions enabled; otherwise a null provider passes here and
        // fails later in provide.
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
                context.b(),
                dataSource.b(),
                apiService.b(),
                adStore.b()
        );
    }

    public static bfu<AdsHelper> create(bln<Context> context, bln<DataSource> dataSource, bln<ApiService> apiService, bln<AdStore> adStore) {
        return new AdsManager(context, dataSource, apiService, adStore);
    }
}
