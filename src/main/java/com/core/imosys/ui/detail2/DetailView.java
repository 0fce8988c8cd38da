/*
 * Callbacks the detail presenter uses to show a loaded post or an error.
 */
package com.core.imosys.ui.detail2;

import def.package_.fface.MvpView;
import def.package_.fface.MediaSource;

public interface DetailView extends MvpView {
	void showPost(MediaSource pageData);

	void showError();
}
