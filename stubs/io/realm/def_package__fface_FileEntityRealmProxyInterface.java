/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for FileEntity, declaring just the
 * accessors the entity overrides.
 */
package io.realm;

public interface def_package__fface_FileEntityRealmProxyInterface {
    void realmSet$video(boolean video);
    String realmGet$url();
    boolean realmGet$video();
}
