/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the order
 * RealmResults.sort takes.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
