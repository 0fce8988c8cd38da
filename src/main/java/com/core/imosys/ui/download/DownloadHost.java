package com.core.imosys.ui.download;

/**
 * Calls the activity can make on the downloads screen without holding the fragment.
 */
public interface DownloadHost {
	void setLoading(boolean isLoading);

	void reloadAds();

	void setEditing(boolean checked);
}
