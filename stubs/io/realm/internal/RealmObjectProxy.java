/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * interface of Realm's generated proxy classes, which the entities test for. No object of the
 * in-memory store is a proxy, so the entities' `instanceof` branch never runs.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
