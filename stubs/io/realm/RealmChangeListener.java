/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): called with
 * the Realm after each committed transaction on any Realm of the same name.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
