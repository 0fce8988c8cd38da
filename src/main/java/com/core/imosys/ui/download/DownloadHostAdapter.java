package com.core.imosys.ui.download;

/**
 * Forwards each host call to the fragment unchanged and holds it for as long as the wrapper lives.
 */
public class DownloadHostAdapter implements DownloadHost {

	private DownloadFragment fragment;
	
	public DownloadHostAdapter(DownloadFragment downloadFragment) {
		this.fragment = downloadFragment;
	}

	@Override
	public void setLoading(boolean isLoading) {
		fragment.setLoading(isLoading);
	}

	@Override
	public void reloadAds() {
		fragment.reloadAds();
	}

	@Override
	public void setEditing(boolean checked) {
		fragment.setEditing(checked);
	}

}
