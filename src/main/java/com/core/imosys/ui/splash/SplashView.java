package com.core.imosys.ui.splash;

import def.package_.fface.MvpView;

/**
 * Declares nothing beyond MvpView; SplashActivity implements it.
 */
public interface SplashView extends MvpView {

}
