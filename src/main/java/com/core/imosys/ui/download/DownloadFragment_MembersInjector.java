/*
 * Sets the presenter field of a DownloadFragment from a stored ValueProvider. Each accept call
 * asks the provider for a value, so whether fragments share one presenter depends on that
 * provider.
 */
package com.core.imosys.ui.download;

import def.package_.fface.Consumer;
import def.package_.fface.ValueProvider;

public final class DownloadFragment_MembersInjector implements Consumer<DownloadFragment> {
	private final ValueProvider<DownloadMvpPresenter<DownloadView>> presenterProvider;

	public DownloadFragment_MembersInjector(ValueProvider<DownloadMvpPresenter<DownloadView>> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static Consumer<DownloadFragment> create(ValueProvider<DownloadMvpPresenter<DownloadView>> presenterProvider) {
		return new DownloadFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void accept(DownloadFragment instance) {
		// A null target fails fast instead of failing on the field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The field is package-private so that this class can write it.
		instance.presenter = presenterProvider.get();
	}
}
