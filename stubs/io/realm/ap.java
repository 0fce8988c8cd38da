/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for HistoryEntity (kept under the
 * name the entity implements), declaring just the accessors the entity overrides.
 */
package io.realm;

public interface ap {
    String H_();
    void a(int count);
    void a(long timestamp);
    String b();
    void d(boolean flagged);
    boolean d();
    String e();
    void e(String title);
    void e(boolean pinned);
    int f();
    void f(String description);
    void f(boolean archived);
    boolean g();
    boolean h();
    long i();
}
