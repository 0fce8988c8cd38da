/*
 * Selection actions an activity can request from the download list.
 */
package com.core.imosys.ui.download;

public interface DownloadHost {
	void setSelectMode(boolean selectMode);

	void deleteSelected();

	void setAllChecked(boolean checked);
}
