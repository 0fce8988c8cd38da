/*
 * Injects a presenter into a FaceBookFragment: each accept call pulls a new value from the
 * provider given at construction and writes it into the fragment's presenter field, so it must run
 * before the fragment uses that field.
 */
package com.core.imosys.ui.facebook;

import def.package_.fface.Consumer;
import def.package_.fface.DependencyProvider;

public final class FaceBookFragmentMembersInjector implements Consumer<FaceBookFragment> {
	private final DependencyProvider<FaceBookPresenter<FaceBookView>> presenterProvider;

	public FaceBookFragmentMembersInjector(
			DependencyProvider<FaceBookPresenter<FaceBookView>> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void accept(FaceBookFragment instance) {
		// A null fragment fails here, before the provider is asked for anything.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}

	public static Consumer<FaceBookFragment> create(
			DependencyProvider<FaceBookPresenter<FaceBookView>> presenterProvider) {
		return new FaceBookFragmentMembersInjector(presenterProvider);
	}
}
