/*
 * Presenter contract for the detail screen: load a post from a string.
 */
package com.core.imosys.ui.detail;

import def.package_.fface.MvpPresenter;

public interface DetailMvpPresenter<V extends DetailMvpView> extends MvpPresenter<V> {
  void loadPost(String s);
}
