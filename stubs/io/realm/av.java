/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * accessor interface Realm's annotation processor generates for FileEntity (kept under the
 * name the entity implements), declaring just the accessors the entity overrides.
 */
package io.realm;

public interface av {
    void a(boolean video);
    String c();
    boolean d();
}
