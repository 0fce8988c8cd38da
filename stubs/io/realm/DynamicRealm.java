/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the
 * schema-level view of a Realm that a migration is given.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
