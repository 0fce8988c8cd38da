package com.core.imosys.ui.main;

import def.package_.fface.AppDependencies;
import def.package_.fface.MvpPresenter;

/**
 * Gives the main screen the shared data, which decides whether the rate dialog shows.
 */
public interface MainPresenter<V extends MainView> extends MvpPresenter<V> {

	AppDependencies getDataManager();
}
