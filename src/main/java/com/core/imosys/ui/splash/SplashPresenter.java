package com.core.imosys.ui.splash;

import def.package_.fface.MvpPresenter;

/**
 * Declares nothing of its own; every method comes from MvpPresenter.
 */
public interface SplashPresenter<V extends SplashView> extends MvpPresenter<V> {

}
