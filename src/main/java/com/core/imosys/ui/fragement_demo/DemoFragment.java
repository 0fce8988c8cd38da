/*
 * Fragment that shows a native ad: bindViews injects the presenter, binds views and attaches
 * itself as the presenter's view, and onNativeAdLoaded passes each loaded ad to nativeAdsView.
 * initListeners asks the presenter to load and release ads with the hosting activity, and
 * onDestroyView detaches the presenter before the base teardown.
 */
package com.core.imosys.ui.fragement_demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.imosys.R;
import com.core.imosys.ui.custom.NativeAdsView;
import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseFragment;

public class DemoFragment extends BaseFragment implements DemoView {

	/**
	 * Filled by the component injection in bindViews; null before that runs.
	 */
	DemoPresenter<DemoView> presenter;

	@BindView(R.id.nativeAdsView)
	NativeAdsView nativeAdsView;
	Unbinder unbinder;

	public DemoFragment(){

	}

	/**
	 * The empty bundle is set so getArguments returns a bundle instead of null.
	 */
	public static DemoFragment newInstance() {
		Bundle args = new Bundle();
		DemoFragment fragment = new DemoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View parent = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, parent
		);

		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	protected void bindViews(View root) {
		getComponent().inject(this);
		setUnbinder(ButterKnife.bind(this, root));
		presenter.attachView(this);

	}

	@Override
	public void onDestroyView() {
		presenter.detachView();
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onNativeAdLoaded (NativeAd nativeAd){
		nativeAdsView.setData(nativeAd);
	}

	@Override
	protected int getLayoutId() {
		return 2131427393;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {


		presenter.loadAds(getBaseActivity());

		presenter.releaseAds(getBaseActivity());
	}

}
