package com.core.imosys.ui.main;

import def.package_.fface.MvpView;

/**
 * Declares nothing beyond MvpView; MainActivity implements it.
 */
public interface MainView extends MvpView {

}
