/*
 * Shows one post's media in a swipeable pager and serves as the DetailView that its presenter
 * calls back. initViews wires up injection, views and the presenter, reads the URL and download
 * flag from the launching intent, and asks for the post. showPost then fills the pager and reports
 * the shown page to the presenter.
 */
package com.core.imosys.ui.detail2;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.R;
import com.core.imosys.ui.adapter.PhotoPagerAdapter;
import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseActivity;
import def.package_.fface.MediaUtils;
import def.package_.fface.MediaSource;

public class DetailActivity2 extends BaseActivity implements DetailView {

	@BindView(R.id.viewpaper)
	ViewPager viewpaper;

	@BindView(R.id.page_index)
	TextView pageIndex;

	@BindView(R.id.action_save)
	ImageButton actionSave;

	DetailMvpPresenter<DetailView> presenter;

	private int currentPosition = 0;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public int getLayoutId() {
		return 2131427358;
	}

	@Override
	public void initViews() {
		getComponent().inject(this);
		// Views are bound and this view is attached before loadPost, because loadPost can call
		// showPost at once, and showPost uses viewpaper.
		setUnbinder(ButterKnife.bind(this));
		presenter.attachView(this);
		String instaUrl = getIntent().getStringExtra("EXTRA_INSTAGRAM_URL");
		// A missing extra reads as false, which hides the save button.
		boolean canDownload = getIntent().getBooleanExtra("EXTRA_ALLOW_DOWNLOAD", false);

		actionSave.setVisibility(canDownload ? View.VISIBLE : View.GONE);

		presenter.loadPost(instaUrl);
	}


	@Override
	protected void onDestroy() {
		// checkConnection may call showError on this view, so it has to run before detachView.
		presenter.checkConnection();
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	public void showPost(MediaSource pageData) {
		viewpaper.setAdapter(new PhotoPagerAdapter(this, pageData));
		presenter.onAdPrepared(currentPosition, this);
		viewpaper.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				presenter.onAdPrepared(currentPosition, DetailActivity2.this);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public void showError() {
		MediaUtils.showErrorToast(this);
	}


	@Override
	public void onAdLoaded(NativeAd nativeAd) {
	}

	/**
	 * No id is given here; DetailActivity2_ViewBinding wires this method to the click of the back
	 * view.
	 */
	@OnClick
	public void onViewClicked() {
		finish();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {

	}
}
