/*
 * Contract for persisted flags and a payload string, implemented by Prefs.
 */
package def.package_.fface;

public interface DataSource {

    void setDontShowAgain();
    boolean isDontShowAgain();

    String getDevPayload();

    boolean isForceLogout();
    void setForceLogout(boolean forced);
}
