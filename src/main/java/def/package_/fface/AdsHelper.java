/*
 * Implements AppDependencies by passing each call through unchanged. Flag and payload calls go to
 * the DataSource. Realm access, lookups, deletions and settings go to the AdStore.
 * AdsManager.provide builds each instance with all four collaborators.
 */
package def.package_.fface;

import android.content.Context;

import java.util.ArrayList;

public class AdsHelper implements AppDependencies {


    private final Context context;

    private final DataSource dataSource;

    private final ApiService apiService;

    private final AdStore adStore;

    /**
     * Stores the four collaborators as given, with no null checks; a null one surfaces only when a
     * delegating method is called.
     */
    public AdsHelper(Context context, DataSource dataSource, ApiService apiService, AdStore adStore) {
        this.context = context;
        this.dataSource = dataSource;
        this.apiService = apiService;
        this.adStore = adStore;
    }

    @Override
    public void setDontShowAgain() {
        // With Prefs as the DataSource, this stores true, and this interface has no method to
        // clear it again.
        dataSource.setDontShowAgain();
    }

    @Override
    public boolean isDontShowAgain() {
        return dataSource.isDontShowAgain();
    }

    @Override
    public String getDevPayload() {
        return dataSource.getDevPayload();
    }

    @Override
    public boolean isForceLogout() {
        return dataSource.isForceLogout();
    }

    @Override
    public void setForceLogout(boolean forced) {
        dataSource.setForceLogout(forced);
    }

    @Override
    public io.realm.Realm getRealm() {
        // Returns the store's Realm as is.
        return adStore.getRealm();
    }

    @Override
    public AdsEntity findByUrl(String url) {
        return adStore.findByUrl(url);
    }

    @Override
    public InstagramPost getPageInfo(String postId) {
        return adStore.getPageInfo(postId);
    }

    @Override
    public void removeFile(String root, String url) {
        adStore.removeFile(root, url);
    }

    @Override
    public boolean isNotificationEnabled() {
        return adStore.isNotificationEnabled();
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        adStore.setNotificationEnabled(enabled);
    }

    @Override
    public ArrayList<MediaSource> getAllPages() {
        // Returns the store's list directly, not a copy made here.
        return adStore.getAllPages();
    }

    @Override
    public MediaSource getPageData(String url) {
        return adStore.getPageData(url);
    }

    @Override
    public boolean isWifiOnly() {
        return adStore.isWifiOnly();
    }

    @Override
    public void setWifiOnly(boolean wifiOnly) {
        adStore.setWifiOnly(wifiOnly);
    }

    @Override
    public void deleteEntry(String url) {
        adStore.deleteEntry(url);
    }

    @Override
    public void deleteEntries(ArrayList<String> urls) {
        // Passes the list straight through; how an empty or null list is handled is up to the
        // AdStore.
        adStore.deleteEntries(urls);
    }

    @Override
    public boolean isDisclaimerShown() {
        return adStore.isDisclaimerShown();
    }

    @Override
    public void setDisclaimerShown(boolean disclaimerShown) {
        adStore.setDisclaimerShown(disclaimerShown);
    }
}
