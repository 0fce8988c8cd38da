/*
 * Presenter contract for the download list: load saved entries for an activity, apply progress
 * updates, delete one or many entries, and take in loaded ads.
 */
package com.core.imosys.ui.download;

import android.content.Context;

import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseActivity;
import def.package_.fface.DownloadUpdate;
import def.package_.fface.MvpPresenter;

import java.util.ArrayList;

public interface DownloadMvpPresenter<V extends DownloadView> extends MvpPresenter<V> {
	void onDownloadUpdate(DownloadUpdate o);

	void removeItem(String path, Context context);

	void removeItems(ArrayList<String> selectedFiles);

	void addAd(NativeAd nativeAd);

	void loadDownloads(BaseActivity activity);
}
