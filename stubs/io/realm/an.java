/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for SettingsEntity (kept under the
 * name the entity implements), declaring just the accessors the entity overrides.
 */
package io.realm;

public interface an {
    int F_();
    void c(boolean wifiOnly);
    void d(boolean disclaimerShown);
    boolean d();
    boolean e();
}
