/*
 * Forwards each DownloadHost call to the wrapped DownloadFragment. Since those methods use its
 * adapter, calls need showItems to have run first.
 */
package com.core.imosys.ui.download;

public class DownloadHostAdapter implements DownloadHost {

	private DownloadFragment fragment;
	
	public DownloadHostAdapter(DownloadFragment downloadFragment) {
		this.fragment = downloadFragment;
	}

	@Override
	public void setSelectMode(boolean selectMode) {
		fragment.setSelectMode(selectMode);
	}

	@Override
	public void deleteSelected() {
		fragment.deleteSelected();
	}

	@Override
	public void setAllChecked(boolean checked) {
		fragment.setAllChecked(checked);
	}

}
