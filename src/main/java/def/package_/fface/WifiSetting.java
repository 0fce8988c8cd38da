/*
 * Realm model for one setting row, keyed by the fixed id 1234 and holding a wifiOnly flag.
 */
package def.package_.fface;

public class WifiSetting extends io.realm.RealmObject implements io.realm.def_package__fface_WifiSettingRealmProxyInterface {

    @SuppressWarnings("NullableProblems")
    private int id;
    private boolean wifiOnly;

    /**
     * Both constructors set id 1234, so every instance shares that key; this no-arg form leaves
     * wifiOnly false.
     */
    public WifiSetting() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(1234);
    }

    public WifiSetting(boolean wifiOnly) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(1234);
        realmSet$wifiOnly(wifiOnly);
    }

    public boolean isWifiOnly() {
        return realmGet$wifiOnly();
    }

    public void setWifiOnly(boolean wifiOnly) {
        realmSet$wifiOnly(wifiOnly);
    }

    /**
     * Assigns id directly rather than through a realmSet accessor; realmGet$id reads the same
     * field.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$id() {
        return id;
    }
    @Override
    public void realmSet$wifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    @Override
    public boolean realmGet$wifiOnly() {
        return wifiOnly;
    }
}
