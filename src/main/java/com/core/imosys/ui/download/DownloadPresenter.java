/*
 * Reads saved pages from the data manager and turns them into list entries, mixing in ad slots
 * when isNotificationEnabled is true. It also forwards progress updates and deletions. While a
 * view is attached, it listens for Realm changes, recounts the items, and requests more ads
 * through the inherited loadAds while it holds fewer ads than itemCount / AdConfig.frequency.
 */
package com.core.imosys.ui.download;

import android.content.Context;
import android.util.Log;

import com.mopub.nativeads.NativeAd;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AdConfig;
import def.package_.fface.AppDependencies;
import def.package_.fface.BaseActivity;
import def.package_.fface.DownloadUpdate;
import def.package_.fface.DownloadEntry;
import def.package_.fface.NativeAdPresenter;
import def.package_.fface.MediaSource;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class DownloadPresenter<V extends DownloadView> extends NativeAdPresenter<V> implements DownloadMvpPresenter<V>, RealmChangeListener {

	/**
	 * Ads received so far, in arrival order. Nothing shown clears this list, and buildItems cycles
	 * through it.
	 */
	private ArrayList<NativeAd> nativeAds = new ArrayList<>();
	/**
	 * Number of saved pages at the last load or Realm change, which sets the ad target.
	 */
	private int itemCount = 0;


	public DownloadPresenter(AppDependencies dataManager, ActivityHelper helper) {
		super(dataManager, helper);
	}

	private BaseActivity activity;

	@Override
	public void attachView(V view) {
		super.attachView(view);
		// Paired with the removal in detachView, so onChange, which calls getView(), stops once
		// the view is detached.
		getDataManager().getRealm().addChangeListener(this);
	}

	@Override
	public void detachView() {
		getDataManager().getRealm().removeChangeListener(this);
		super.detachView();
	}

	@Override
	public void loadDownloads(BaseActivity activity) {
		// Until this runs, activity is null, and addAd and onChange pass null to loadAds.
		this.activity = activity;
		ArrayList<MediaSource> data = getDataManager().getAllPages();
		itemCount = data.size();
		getView().showItems(buildItems(data));
	}


	@Override
	public void onDownloadUpdate(DownloadUpdate update) {
		// Progress is copied onto the page before wrapping, so the view gets the page with its
		// current progress.
		update.getPageData().setProgress(update.getProgress());
		DownloadEntry changedItem = new DownloadEntry(update.getPageData(), null, true);
		getView().updateItem(changedItem, update.getStatus());
	}

	@Override
	public void removeItem(String path, Context context) {
		getDataManager().deleteEntry(path);
	}

	@Override
	public void removeItems(ArrayList<String> selectedFiles) {
		getDataManager().deleteEntries(selectedFiles);
	}

	@Override
	public void addAd(NativeAd nativeAd) {
		nativeAds.add(nativeAd);
		// Integer division sets the target. For example, 10 items with a frequency of 4 aim for 2
		// ads: the first ad triggers another request, and the second does not.
		if(nativeAds.size() < itemCount / AdConfig.frequency) {
			Log.e("LOADADS", "load ads");
			loadAds(activity);
		}
	}

	private ArrayList<DownloadEntry> buildItems(ArrayList<MediaSource> data) {
		ArrayList<DownloadEntry> newData = new ArrayList<>();
		if (getDataManager().isNotificationEnabled()) {
			int i = 0;
			int adIndex = 0;

			// Interleave ad slots between the entries, cycling through the loaded ads
			for (MediaSource d : data) {
				// With a frequency of 4, a slot goes before the entries at i = 2, 6, 10 and so on.
				// Five entries give e0, e1, ad, e2, e3, e4. The check i > 0 excludes i = 0, for
				// instance when the frequency is 2.
				if ((i + 2) % AdConfig.frequency == 0 && i > 0) {
					DownloadEntry ad = new DownloadEntry(null, null, false);
					// Without any loaded ads, the slot is still added with no ad set. adIndex
					// wraps back to 0 after the last ad.
					if (nativeAds.size() > 0) {
						ad.setNativeAd(nativeAds.get(adIndex));
						adIndex++;
						if (adIndex >= nativeAds.size()) {
							adIndex = 0;
						}
					}
					newData.add(ad);
				}
				newData.add(new DownloadEntry(d, null, true));

				i++;
			}

			// Short lists still get one ad slot at the end
			if (data.size() + 2 <= AdConfig.frequency) {
				DownloadEntry ad = new DownloadEntry(null, null, false);
				if (nativeAds.size() > 0) {
					// This slot always uses the first ad, independent of the loop's rotation.
					ad.setNativeAd(nativeAds.get(0));
				}
				newData.add(ad);
			}
		} else {
			for (MediaSource d : data) {
				newData.add(new DownloadEntry(d, null, true));
			}
		}

		return newData;
	}

	@Override
	public void onChange(Object o) {
		// Recounts all pages on each change, so the ad target follows insertions and deletions.
		itemCount = getDataManager().getAllPages().size();
		if(nativeAds.size() < itemCount / AdConfig.frequency) {
			loadAds(activity);
		}
		// Only when isNotificationEnabled is false does the view get refreshList, which removes
		// the adapter's ad rows.
		if (!getDataManager().isNotificationEnabled()) {
			getView().refreshList();
		}
	}
}
