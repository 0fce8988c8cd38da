/*
 * View contract for the detail screen, which receives the post to display.
 */
package com.core.imosys.ui.detail;

import def.package_.fface.MvpView;
import def.package_.fface.InstagramPost;

public interface DetailMvpView extends MvpView {
  void showPost(InstagramPost pageInfo);
}
