/*
 * Empty interface; AppDependencies extends it together with DataSource and AdStore.
 */
package def.package_.fface;

public interface ApiService {
}
