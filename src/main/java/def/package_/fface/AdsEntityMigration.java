/*
 * Upgrades the stored schema when the database is opened at a newer schema version than the file
 * holds.
 */
package def.package_.fface;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class AdsEntityMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        //cap nhat schema tai moi phien ban

        if (oldVersion == 1) {

            // A file at version 1 gains the boolean isRestored column on AdsEntity; any other old
            // version passes through unchanged.
            schema //
                .get("AdsEntity") //
                .addField("isRestored", boolean.class);
        }
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof AdsEntityMigration);
    }

    /**
     * Every instance equals every other, so a constant hash keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return 37;
    }
}
