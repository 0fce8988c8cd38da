package com.core.imosys.ui.download;

import def.package_.fface.DownloadEntry;
import def.package_.fface.MvpView;

import java.util.ArrayList;

/**
 * removeItems receives the full list to show, ad slots included, not the items to delete.
 */
public interface DownloadView extends MvpView {
	void removeItems(ArrayList<DownloadEntry> items);

	void updateItem(DownloadEntry changedItem, int status);

	void refreshList();
}
