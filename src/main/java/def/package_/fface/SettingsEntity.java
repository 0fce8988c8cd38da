/*
 * Realm model for settings with a fixed primary key, a wifiOnly flag and a disclaimer flag.
 */
package def.package_.fface;

public class SettingsEntity extends io.realm.RealmObject implements io.realm.def_package__fface_SettingsEntityRealmProxyInterface {

    private int primaryKey;
    private boolean wifiOnly;
    private boolean disclaimerShown;

    public SettingsEntity() {
        // Only an instance that also implements io.realm.internal.RealmObjectProxy takes this
        // branch.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance gets key 123456, so all constructed settings objects share one key.
        // Defaults are wifiOnly true and disclaimer not shown.
        setPrimaryKey(123456);
        realmSet$wifiOnly(true);
        realmSet$disclaimerShown(false);
    }

    /**
     * isNotificationEnabled and setNotificationEnabled read and write the wifiOnly field; there is
     * no separate notification field, so the two settings always hold the same value.
     */
    public boolean isNotificationEnabled() {
        return realmGet$wifiOnly();
    }

    public void setNotificationEnabled(boolean enabled) {
        realmSet$wifiOnly(enabled);
    }

    public boolean isDisclaimerShown() {
        return realmGet$disclaimerShown();
    }

    public void setDisclaimerShown(boolean disclaimerShown) {
        realmSet$disclaimerShown(disclaimerShown);
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    /**
     * Assigns primaryKey directly rather than through a realmSet accessor.
     */
    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$wifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    @Override
    public void realmSet$disclaimerShown(boolean disclaimerShown) {
        this.disclaimerShown = disclaimerShown;
    }

    @Override
    public boolean realmGet$wifiOnly() {
        return wifiOnly;
    }

    @Override
    public boolean realmGet$disclaimerShown() {
        return disclaimerShown;
    }
}
