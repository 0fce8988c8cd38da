/*
 * Presenter contract for the detail screen: load a post by URL, react to the shown page, and check
 * the connection.
 */
package com.core.imosys.ui.detail2;

import android.content.Context;

import def.package_.fface.MvpPresenter;

public interface DetailMvpPresenter<V extends DetailView> extends MvpPresenter<V> {
	void onAdPrepared(int position, Context context);

	void loadPost(String url);

	void checkConnection();
}
