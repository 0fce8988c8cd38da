/*
 * Declares the persistence operations the app uses for saved posts, page history and settings
 * flags, all keyed by URL strings. RealmAdStore implements it on a Realm database and exposes that
 * database through getRealm.
 */
package def.package_.fface;

import io.realm.Realm;

import java.util.ArrayList;

public interface AdStore {

  AdsEntity findByUrl(String url);

  InstagramPost getPageInfo(String url);

  void removeFile(String url, String file);

  boolean isNotificationEnabled();

  void setNotificationEnabled(boolean e);

  ArrayList<MediaSource> getAllPages();

  MediaSource getPageData(String url);

  boolean isWifiOnly();

  void setWifiOnly(boolean e);

  void deleteEntry(String url);

  void deleteEntries(ArrayList<String> url);

  Realm getRealm();

  boolean isDisclaimerShown();

  void setDisclaimerShown(boolean on);
}
