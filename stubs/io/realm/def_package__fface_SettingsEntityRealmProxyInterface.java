/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for SettingsEntity, declaring just the
 * accessors the entity overrides.
 */
package io.realm;

public interface def_package__fface_SettingsEntityRealmProxyInterface {
    int realmGet$primaryKey();
    void realmSet$wifiOnly(boolean wifiOnly);
    void realmSet$disclaimerShown(boolean disclaimerShown);
    boolean realmGet$wifiOnly();
    boolean realmGet$disclaimerShown();
}
