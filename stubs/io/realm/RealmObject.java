/*
 * Stand-in for the Realm database (io.realm; its native library cannot load on a JVM): the base
 * class of the stored entities. An object becomes managed when copyToRealmOrUpdate stores it;
 * deleteFromRealm removes the row with its key from that store.
 */
package io.realm;

public abstract class RealmObject {

    Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This object is not managed by a Realm");
        }
        store.remove(this);
    }
}
