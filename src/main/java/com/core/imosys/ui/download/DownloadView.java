package com.core.imosys.ui.download;

import def.package_.fface.DownloadEntry;
import def.package_.fface.MvpView;

import java.util.ArrayList;

/**
 * showItems receives the full list to show, ad slots included.
 */
public interface DownloadView extends MvpView {
	void showItems(ArrayList<DownloadEntry> items);

	void updateItem(DownloadEntry changedItem, int status);

	void refreshList();
}
