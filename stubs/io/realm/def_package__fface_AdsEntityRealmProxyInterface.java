/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for AdsEntity, declaring just the
 * accessors the entity overrides.
 */
package io.realm;

public interface def_package__fface_AdsEntityRealmProxyInterface {
    void realmSet$count(int count);
    void realmSet$enabled(boolean enabled);
    void realmSet$type(String type);
    void realmSet$featured(boolean featured);
    void realmSet$url(String url);
    void realmSet$title(String title);
    String realmGet$originalUrl();
    String realmGet$type();
    String realmGet$url();
    String realmGet$title();
    @SuppressWarnings("rawtypes")
    RealmList realmGet$files();
    boolean realmGet$enabled();
    int realmGet$count();
    boolean realmGet$featured();
}
