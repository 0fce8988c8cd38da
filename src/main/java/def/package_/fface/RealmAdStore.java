/*
 * Stores saved posts, page history and settings in one Realm database, which the constructor opens
 * and keeps for the object's lifetime. Public methods either query that instance directly or wrap
 * their writes in executeTransaction around a private worker. Most of them print and swallow
 * exceptions, so callers get no error signal. Settings rows are created lazily: the first read of
 * a flag inserts a default row, and the setters expect that row to exist.
 */
package def.package_.fface;

import android.content.Context;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class RealmAdStore implements AdStore {

  private final Realm realm;

  public RealmAdStore(Context context) {
    // Realm must be initialised with a context before any configuration is built or any instance
    // is opened.
    Realm.init(context);

    // Schema version 2 pairs with AdsEntityMigration, which adds a column when an existing file is
    // still at version 1. The configuration is also made the default, so other code that opens a
    // default instance reaches the same file.
    RealmConfiguration config = new RealmConfiguration.Builder()
        .name("sampleapp.realm")
        .schemaVersion(2)
        .migration(new AdsEntityMigration())
        .build();
    Realm.setDefaultConfiguration(config);
    // This single instance serves every method below. Realm instances are tied to the thread that
    // opened them, so the store must be used from that thread.
    this.realm = Realm.getInstance(config);
  }

  public static RealmAdStore create(Context context) {
    return new RealmAdStore(context);
  }

  @Override public Realm getRealm() {
    return realm;
  }

  /**
   * Any failure during the save, including a response without items, cancels the transaction and
   * is only printed. Nothing is written, and the caller is not told.
   */
  public void saveResponse(AdResponse response, String originalUrl) {
    try {
      realm.executeTransaction(realm -> saveResponse(response, originalUrl, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads only the first item of the response, and an empty item list throws, which the public
   * saveResponse catches. The resolution URL comes from the first media-info entry and stays empty
   * when there is none. For links a, b#1 and c#2 the web URL ends up as b#1; with no list or no
   * match it stays empty.
   */
  private static void saveResponse(AdResponse response, String originalUrl, Realm realm) {
    String resolutionUrl = "";
    MediaInfo mediaInfo = response.getData().getItems().get(0).getContent().getMedia().getMediaInfo();
    if (mediaInfo.getItems().size() > 0) {
      resolutionUrl = mediaInfo.getItems().get(0).getResource().getUrl();
    }
    String title = response.getData().getItems().get(0).getContent().getMedia().getTitle();

    boolean isStory = response.getData().getItems().get(0).getContent().getMedia().isStory();

    LinkList canonical = response.getData().getItems().get(0).getContent().getMedia().getLinks();
    String webUrl = "";
    if (canonical != null) {
      // the first link that contains a '#' is kept as the web url
      for (LinkItem linkItem : canonical.getItems()) {
        if (!TextUtils.isEmpty(linkItem.getUrl()) && linkItem.getUrl().contains("#")) {
          webUrl = linkItem.getUrl();
          break;
        }
      }
    }

    AdsEntity adsEntity = new AdsEntity(originalUrl, resolutionUrl, webUrl, title);
    adsEntity.setStory(isStory);
    // Inserts the entity or, when one with the same primary key is already stored, overwrites it.
    realm.copyToRealmOrUpdate(adsEntity);
  }

  /**
   * Returns true when an entry exists for url: a saved post counts as cached.
   */
  public boolean isCached(String url) {
    // Does the same lookup as findByUrl, but only whether an entry exists matters.
    AdsEntity adsEntity = realm.where(AdsEntity.class).equalTo("originalUrl", url).findFirst();
    if (adsEntity != null) {
      return true;
    }
    return false;
  }

  /**
   * Records a file of the saved post of url; does nothing when no post is saved for url.
   */
  public void addFile(String url, String path, boolean video) {
    try {
      realm.executeTransaction(realm -> addFile(url, path, video, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The list append and the count increment happen in the same transaction, so fileCount stays in
   * step with the files list as long as the two agreed beforehand. The entity comes from a query,
   * so the changes land on the stored object.
   */
  private static void addFile(String url, String path, boolean video, Realm realm) {
    AdsEntity adsEntity = realm.where(AdsEntity.class).equalTo("originalUrl", url).findFirst();
    if (adsEntity != null) {
      adsEntity.getFiles().add(new FileEntity(path, video));
      adsEntity.setFileCount(adsEntity.getFileCount() + 1);
      realm.copyToRealmOrUpdate(adsEntity);
    }
  }

  @Override public AdsEntity findByUrl(String url) {
    return realm.where(AdsEntity.class).equalTo("originalUrl", url).findFirst();
  }

  @Override public InstagramPost getPageInfo(String url) {
    // Returns null when no entry matches the URL.
    AdsEntity adsEntity = realm.where(AdsEntity.class).equalTo("originalUrl", url).findFirst();
    if (adsEntity != null) {
      return adsEntity.getPageInfo();
    }
    return null;
  }

  @Override public void removeFile(String url, String file) {

    try {
      realm.executeTransaction(realm -> removeFile(url, file, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void removeFile(String url, String file, Realm realm) {
    AdsEntity adsEntity = this.realm.where(AdsEntity.class).equalTo("originalUrl", url).findFirst();

    if (adsEntity != null) {
      for (FileEntity fileEntity : adsEntity.getFiles()) {
        if (fileEntity.getPath().equals(file)) {
          adsEntity.setFileCount(adsEntity.getFileCount() - 1);
          adsEntity.getFiles().remove(fileEntity);
          break;
        }
      }

      // an entry without any remaining file is deleted
      if (adsEntity.getFiles() == null || adsEntity.getFiles().size() == 0) {
        adsEntity.deleteFromRealm();
        return;
      }

      adsEntity.setLocalPath("file:///" + adsEntity.getFiles().get(0).getPath());
      adsEntity.setMediaType(adsEntity.getFiles().get(0).getMediaType());
      realm.copyToRealmOrUpdate(adsEntity);
    }
  }

  /**
   * With no settings row yet, a default row is inserted and true is returned, whatever that
   * default row holds. Any exception also yields true.
   */
  @Override public boolean isNotificationEnabled() {
    try {
      SettingsEntity settingsEntity =
          realm.where(SettingsEntity.class).findFirst();

      if (settingsEntity == null) {
        realm.executeTransaction(realm -> insertDefaultSettings(realm));
        return true;
      } else {
        return settingsEntity.isNotificationEnabled();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  private static void insertDefaultSettings(Realm realm) {
    realm.copyToRealmOrUpdate(new SettingsEntity());
  }

  /**
   * The settings row is read before the transaction and must already exist; the first call to
   * isNotificationEnabled or isDisclaimerShown creates it. Without the row, the worker fails
   * inside the transaction and the exception is printed.
   */
  @Override public void setNotificationEnabled(boolean e) {
    try {
      SettingsEntity settingsEntity = realm.where(SettingsEntity.class).findFirst();
      realm.executeTransaction(realm -> setNotificationEnabled(settingsEntity, e, realm));
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }

  private static void setNotificationEnabled(SettingsEntity settingsEntity, boolean e, Realm realm) {
    settingsEntity.setNotificationEnabled(e);
    realm.copyToRealmOrUpdate(settingsEntity);
  }

  /**
   * Does nothing when history already holds the page URL, so the first recorded title, description
   * and video flag are kept. The existence check uses pageRequest.getUrl(), not the url argument.
   */
  public void addPage(PageRequest pageRequest, String url) {
    try {
      HistoryEntity history =
          realm.where(HistoryEntity.class).equalTo("url", pageRequest.getUrl()).findFirst();
      if (history != null) return;

      realm.executeTransaction(realm -> addPage(pageRequest, url, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The entry's url is the page url. The url argument is stored as its description.
   */
  private static void addPage(PageRequest pageRequest, String url, Realm realm) {
    HistoryEntity newHistory = new HistoryEntity();
    newHistory //
        .setUrl(pageRequest.getUrl())
        .setTitle(pageRequest.getTitle())
        .setArchived(pageRequest.isVideo())
        .setDescription(url);

    realm.copyToRealmOrUpdate(newHistory);
  }

  /**
   * Returns quietly when the URL has no history entry, and any exception here is dropped without
   * being printed.
   */
  public void markPageDone(String url) {
    try {
      HistoryEntity history = realm.where(HistoryEntity.class).equalTo("url", url).findFirst();
      if (history == null) return;
      realm.executeTransaction(realm -> markCompleted(history, realm));
    } catch (Exception e) {
    }
  }

  /**
   * Marks the entry completed and clears its flag in one write, so a value set through setPageFlag
   * does not survive completion.
   */
  private static void markCompleted(HistoryEntity history, Realm realm) {
    history.setCompleted(true);
    history.setFlag(false);
    realm.copyToRealmOrUpdate(history);
  }

  /**
   * Sorted newest first by timestamp. With no history the result is an empty list, never null.
   */
  @Override public ArrayList<MediaSource> getAllPages() {
    RealmResults<HistoryEntity> result = realm.where(HistoryEntity.class)
        .findAll()
        .sort("timestamp", Sort.DESCENDING);
    ArrayList<MediaSource> list = new ArrayList<>();
    for (HistoryEntity historyEntity : result) {
      list.add(historyEntity.getMediaSource());
    }
    return list;
  }

  /**
   * Returns null when the URL has no history entry.
   */
  @Override public MediaSource getPageData(String url) {
    HistoryEntity historyEntity = realm.where(HistoryEntity.class).equalTo("url", url).findFirst();
    if (historyEntity != null) {

      return historyEntity.getMediaSource();
    }
    return null;
  }

  /**
   * The first read inserts a row with wifi-only off and returns false, and an exception also
   * yields false.
   */
  @Override public boolean isWifiOnly() {
    try {
      WifiSetting wifiSetting = realm.where(WifiSetting.class).findFirst();
      if (wifiSetting == null) {
        realm.executeTransaction(realm -> insertDefaultWifi(realm));
        return false;
      }
      return wifiSetting.isWifiOnly();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  private static void insertDefaultWifi(Realm realm) {
    realm.copyToRealmOrUpdate(new WifiSetting(false));
  }

  @Override public void setWifiOnly(boolean e) {
    try {

      realm.executeTransaction(realm -> setWifiOnly(e, realm));
    } catch (Exception e1) {
    }
  }

  /**
   * Looks the row up inside the transaction and expects it to exist, since isWifiOnly creates it.
   * Otherwise the write fails, and the public setter drops the exception silently.
   */
  private static void setWifiOnly(boolean e, Realm realm) {
    WifiSetting wifiSetting = realm.where(WifiSetting.class).findFirst();
    wifiSetting.setWifiOnly(e);
    realm.copyToRealmOrUpdate(wifiSetting);
  }

  @Override public void deleteEntry(String url) {
    try {
      realm.executeTransaction(realm -> deleteEntry(url, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Deleting a URL that has no history entry does nothing.
   */
  private static void deleteEntry(String url, Realm realm) {
    HistoryEntity history = realm.where(HistoryEntity.class)
        .equalTo("url", url)
        .findFirst();

    if (history != null) {
      history.deleteFromRealm();
    }
  }

  @Override public void deleteEntries(ArrayList<String> url) {
    try {
      realm.executeTransaction(realm -> deleteEntries(url, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * All URLs are deleted in one transaction, so an exception on any of them cancels every deletion
   * in the batch. A URL that appears twice in the list finds nothing the second time and is
   * skipped.
   */
  private void deleteEntries(ArrayList url, Realm realm) {
    for (String string : (ArrayList<String>) url) {
      HistoryEntity history = this.realm.where(HistoryEntity.class)
          .equalTo("url", string)
          .findFirst();

      if (history != null) {
        history.deleteFromRealm();
      }
    }
  }

  public void setPageFlag(boolean on, String url) {
    try {
      realm.executeTransaction(realm -> setPageFlag(url, on, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Unknown URLs are ignored, and markCompleted clears the flag again later.
   */
  private static void setPageFlag(String url, boolean on, Realm realm) {
    HistoryEntity history = realm.where(HistoryEntity.class)
        .equalTo("url", url)
        .findFirst();
    if (history != null) {
      history.setFlag(on);
      realm.copyToRealmOrUpdate(history);
    }
  }

  /**
   * Shares the settings row with the notification flag, so whichever of the two is read first
   * creates the row. A missing row or an exception yields false here.
   */
  @Override public boolean isDisclaimerShown() {
    try {
      SettingsEntity settingsEntity =
          realm.where(SettingsEntity.class).findFirst();

      if (settingsEntity == null) {
        realm.executeTransaction(realm -> insertDefaultDisclaimer(realm));
        return false;
      } else {
        return settingsEntity.isDisclaimerShown();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  private static void insertDefaultDisclaimer(Realm realm) {
    realm.copyToRealmOrUpdate(new SettingsEntity());
  }

  /**
   * Has the same precondition as setNotificationEnabled: the settings row must already exist.
   */
  @Override public void setDisclaimerShown(boolean on) {
    try {
      SettingsEntity settingsEntity =
          realm.where(SettingsEntity.class).findFirst();
      realm.executeTransaction(realm -> setDisclaimerShown(settingsEntity, on, realm));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void setDisclaimerShown(SettingsEntity settingsEntity, boolean on, Realm realm) {
    settingsEntity.setDisclaimerShown(on);
    realm.copyToRealmOrUpdate(settingsEntity);
  }
}
