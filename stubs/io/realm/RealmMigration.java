/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): a schema
 * migration step (an in-memory store never needs one to run).
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
