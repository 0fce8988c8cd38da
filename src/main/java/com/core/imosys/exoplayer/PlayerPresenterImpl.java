/*
 * Acts on one downloaded video for the player screen. setSource records the local path and the
 * stored entity found by URL, and the open, share and popup-menu actions all read those two
 * fields, so setSource must run first. The menu handler copies links or deletes the file, and
 * reports results to the view through toasts or onSaveComplete.
 */
package com.core.imosys.exoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.core.imosys.R;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.AdsEntity;
import def.package_.fface.NativeAdPresenter;
import def.package_.fface.MediaUtils;

public class PlayerPresenterImpl<V extends PlayerView> extends NativeAdPresenter<V>
	implements PlayerPresenter<V>
{

	private String filePath;
	private AdsEntity mediaItem;

	public PlayerPresenterImpl(AppDependencies dataManager, ActivityHelper helper)
	{
		super(dataManager, helper);
	}

	@Override public void setSource(String url, String localFile)
	{
		// This can be null when nothing is stored for the URL; share then passes a null link, and
		// every menu item only shows the partial-error toast.
		mediaItem = getDataManager().findByUrl(url);
		this.filePath = localFile;
	}

	@Override public void openVideo(Context context)
	{
		MediaUtils.openFile(context, "video/*", "file:///" + filePath);
	}

	@Override public void shareVideo(Context context)
	{
		MediaUtils.shareFile(context, "video/*", MediaUtils.getFileUri(context, filePath), mediaItem == null ? null : mediaItem.getUrl());
	}

	@Override public void showMenu(Context context, View view)
	{

		PopupMenu popup = new PopupMenu(context, view);

		popup.setOnMenuItemClickListener(item -> onMenuItemSelected(context, item));

		// Inflating the Popup using xml file
		popup.inflate(R.menu.menu_popup);

		// Showing the popup menu
		popup.show();
	}

	/**
	 * Returns true for every handled item, including the null-entity case, and false only for ids
	 * outside the three menu actions, so the menu can pass those on.
	 */
	private boolean onMenuItemSelected(Context context, MenuItem item)
	{
		if (mediaItem == null) {
			getView().showToastResource(R.string.msg_partial_error);
			return true;
		}

		switch (item.getItemId()) {
			case R.id.action_copy:

				MediaUtils.copyEntityLink(context, mediaItem);
				getView().showToastResource(R.string.msg_clipboard);
				return true;
			case R.id.action_open: {

				// Copies the link extracted from the entity URL rather than the URL itself; an
				// empty URL and an empty extraction give different error toasts.
				if (!TextUtils.isEmpty(mediaItem.getUrl())) {
					String actualLink = MediaUtils.extractLink(mediaItem.getUrl());

					if (!TextUtils.isEmpty(actualLink)) {
						MediaUtils.copyText(actualLink, context);
						getView().showToastResource(R.string.msg_clipboard);
					} else {
						getView().showToastResource(R.string.msg_generic_error);
					}
				} else {
					getView().showToastResource(R.string.msg_partial_error);
				}
				return true;
			}
			case R.id.action_delete:
				// Passes both the entity id and the local path from setSource to removeFile, then
				// tells the view through onSaveComplete.
				getDataManager().removeFile(mediaItem.getId(), filePath);
				getView().onSaveComplete();
				return true;
			default:
				return false;
		}
	}
}
