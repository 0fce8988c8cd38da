/*
 * Declares the player screen's view; PlayerPresenterImpl calls onSaveComplete after a menu delete.
 */
package com.core.imosys.exoplayer;

import def.package_.fface.MvpView;

public interface PlayerView extends MvpView
{

  void onSaveComplete();
}
