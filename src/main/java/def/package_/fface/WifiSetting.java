package def.package_.fface;

public class WifiSetting extends io.realm.RealmObject implements io.realm.at {

    @SuppressWarnings("NullableProblems")
    private int id;
    private boolean wifiOnly;

    public WifiSetting() {
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).I_();
        }
        // Both constructors use the fixed id 1234, so every instance shares it; this one leaves
        // wifiOnly false.
        setId(1234);
    }

    public WifiSetting(boolean wifiOnly) {
        if (this instanceof io.realm.internal.n) {
            ((io.realm.internal.n) this).I_();
        }
        setId(1234);
        b(wifiOnly);
    }

    public boolean isWifiOnly() {
        return c();
    }

    public void setWifiOnly(boolean wifiOnly) {
        b(wifiOnly);
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * b() reads the id, while b(boolean) writes wifiOnly.
     */
    @Override
    public int b() {
        return id;
    }
    @Override
    public void b(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    @Override
    public boolean c() {
        return wifiOnly;
    }
}
