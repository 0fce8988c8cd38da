package def.package_.fface;

public class SettingsEntity extends io.realm.RealmObject implements io.realm.an {

    private int primaryKey;
    private boolean wifiOnly;
    private boolean disclaimerShown;

    public SettingsEntity() {
        // Only an instance that also implements io.realm.internal.n takes this branch.
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).I_();
        }
        // Every instance gets the same primary key, 123456, so all share one key value.
        setPrimaryKey(123456);
        // Wifi-only starts on and the disclaimer starts unshown.
        c(true);
        d(false);
    }

    public boolean isNotificationEnabled() {
        return d();
    }

    public void setNotificationEnabled(boolean wifiOnly) {
        c(wifiOnly);
    }

    public boolean isDisclaimerShown() {
        return e();
    }

    public void setDisclaimerShown(boolean disclaimerShown) {
        d(disclaimerShown);
    }

    @Override
    public int F_() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void c(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    @Override
    public void d(boolean disclaimerShown) {
        this.disclaimerShown = disclaimerShown;
    }

    @Override
    public boolean d() {
        return wifiOnly;
    }

    @Override
    public boolean e() {
        return disclaimerShown;
    }
}
