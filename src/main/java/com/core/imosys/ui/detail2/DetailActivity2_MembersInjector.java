/*
 * Sets the presenter field of a DetailActivity2 from a stored ValueProvider. Whether activities
 * share one presenter depends on what that provider returns.
 */
package com.core.imosys.ui.detail2;

import def.package_.fface.Consumer;
import def.package_.fface.ValueProvider;

public final class DetailActivity2_MembersInjector implements Consumer<DetailActivity2> {
	private final ValueProvider<DetailMvpPresenter<DetailView>> presenterProvider;

	public DetailActivity2_MembersInjector(ValueProvider<DetailMvpPresenter<DetailView>> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static Consumer<DetailActivity2> create(ValueProvider<DetailMvpPresenter<DetailView>> presenterProvider) {
		return new DetailActivity2_MembersInjector(presenterProvider);
	}

	@Override
	public void accept(DetailActivity2 instance) {
		// A null target fails fast instead of failing on the field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each accept call asks the provider again. The field is package-private so that this
		// class can write it.
		instance.presenter = presenterProvider.get();
	}
}
