/*
 * Combines the ApiService, DataSource and AdStore contracts into one type, which AdsHelper
 * implements.
 */
package def.package_.fface;

public interface AppDependencies extends
        ApiService,
        DataSource,
        AdStore {
}
