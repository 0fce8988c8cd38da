/*
 * Declares the calls the player screen makes on its presenter: record a source first, then open
 * it, share it, or show a menu for it.
 */
package com.core.imosys.exoplayer;

import android.content.Context;
import android.view.View;

import def.package_.fface.MvpPresenter;

public interface PlayerPresenter<V extends PlayerView> extends MvpPresenter<V>
{
  void setSource(String url, String localFile);

  void openVideo(Context context);

  void shareVideo(Context context);

  void showMenu(Context context, View view);
}
