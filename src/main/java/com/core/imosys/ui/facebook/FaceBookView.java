/*
 * View side of the FaceBook screen, asked by its presenter to refresh.
 */
package com.core.imosys.ui.facebook;

import def.package_.fface.MvpView;

public interface FaceBookView extends MvpView {
	void refreshContent();
}
