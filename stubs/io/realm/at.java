/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for WifiSetting (kept under the
 * name the entity implements), declaring just the accessors the entity overrides.
 */
package io.realm;

public interface at {
    int b();
    void b(boolean wifiOnly);
    boolean c();
}
