/*
 * DataSource backed by private SharedPreferences whose file name the caller supplies. Writes use
 * apply, so memory updates at once and disk is written asynchronously.
 */
package def.package_.fface;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs implements DataSource {

    private final String dontAgainKey = "PREF_DONT_AGAIN";
    private final SharedPreferences preferences;

    public Prefs(Context context, String prefName) {
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    @Override
    public void setDontShowAgain() {
        // Only ever writes true; no method here clears the flag.
        preferences.edit().putBoolean(dontAgainKey, true).apply();
    }

    @Override
    public boolean isDontShowAgain() {
        return preferences.getBoolean(dontAgainKey, false);
    }

    @Override
    public String getDevPayload() {
        // Returns null when nothing is stored under that key.
        return preferences.getString("PREF_KEY_DEV_PAYLOAD", null);
    }

    @Override
    public boolean isForceLogout() {
        // Returns false until setForceLogout stores a value.
        return preferences.getBoolean("PREF_KEY_FORCE_LOGOUT", false);
    }

    @Override
    public void setForceLogout(boolean forced) {
        preferences.edit().putBoolean("PREF_KEY_FORCE_LOGOUT", forced).apply();
    }
}
