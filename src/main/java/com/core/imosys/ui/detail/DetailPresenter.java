/*
 * Fetches a post through the data manager by its URL and hands it to the attached view.
 */
package com.core.imosys.ui.detail;

import def.package_.fface.ActivityHelper;
import def.package_.fface.AppDependencies;
import def.package_.fface.NativeAdPresenter;
import def.package_.fface.InstagramPost;

public class DetailPresenter<V extends DetailMvpView> extends NativeAdPresenter<V>
    implements DetailMvpPresenter<V> {
  public DetailPresenter(AppDependencies dataManager, ActivityHelper helper) {
    super(dataManager, helper);
  }

  @Override
  public void loadPost(String instagramUrl) {
    InstagramPost pageInfo = getDataManager().getPageInfo(instagramUrl);
    // When no post is found, the view is never called, so the list simply stays without an
    // adapter.
    if (pageInfo != null) {
      getView().showPost(pageInfo);
    }
  }
}
