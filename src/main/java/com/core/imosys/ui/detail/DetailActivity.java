/*
 * Screen that shows one Instagram post's media in a list. initViews injects the presenter, binds
 * the views, attaches itself, and asks the presenter to load the URL passed in the intent extra.
 * The presenter answers through showPost, which sets a new MediaAdapter on the list. Video
 * playback follows the list and the lifecycle: players are notified as rows attach and detach, all
 * videos are released on pause, and back goes to the player first.
 */
package com.core.imosys.ui.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.core.imosys.R;
import com.core.imosys.ui.adapter.MediaAdapter;
import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseActivity;
import def.package_.fface.InstagramPost;

public class DetailActivity extends BaseActivity implements DetailMvpView {
  /**
   * Null until getComponent().inject runs in initViews, so the presenter must not be used before
   * that.
   */
  DetailMvpPresenter<DetailMvpView> presenter;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private MediaAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_detail;
  }

  @Override
  public void initViews() {
    getComponent().inject(this);
    setUnbinder(ButterKnife.bind(this));
    presenter.attachView(this);
    String post = getIntent().getStringExtra("EXTRA_INSTAGRAM_URL");
    presenter.loadPost(post);
  }

  @Override
  protected void initListeners() {
    recyclerView.setLayoutManager(new LinearLayoutManager(DetailActivity.this));
    recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(View view) {
        // R.id.myvideo identifies the player view inside each row.
        JZVideoPlayer.onChildViewAttachedToWindow(view, R.id.myvideo);
      }

      @Override
      public void onChildViewDetachedFromWindow(View view) {
        JZVideoPlayer.onChildViewDetachedFromWindow(view);
      }
    });
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onDestroy() {
    // The view is detached before the superclass teardown, so the presenter no longer holds this
    // activity.
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  public void showNativeAd(NativeAd nativeAd) {

  }

  @Override
  public void showPost(InstagramPost pageInfo) {
    // Each call builds a fresh adapter, replacing any earlier one.
    adapter = new MediaAdapter(pageInfo, this);
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onPause() {
    super.onPause();
    JZVideoPlayer.releaseAllVideos();
  }

  @Override
  public void onBackPressed() {
    // When backPress() returns true, the back press is swallowed and the activity stays open.
    if (JZVideoPlayer.backPress()) {
      return;
    }
    super.onBackPressed();
  }
}
