/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for AdsEntity (kept under the
 * name the entity implements), declaring just the accessors the entity overrides.
 */
package io.realm;

public interface ar {
    void b(int count);
    void b(boolean enabled);
    void c(String type);
    void c(boolean featured);
    void d(String url);
    void e(String title);
    String g();
    String h();
    String i();
    String j();
    @SuppressWarnings("rawtypes")
    RealmList k();
    boolean l();
    int m();
    boolean n();
}
