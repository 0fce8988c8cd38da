/*
 * Activity hosting DemoFragment: onCreate binds its views with ButterKnife, and initListeners
 * places a new DemoFragment in the container, tagged with its class name. Its remaining callbacks
 * are empty.
 */
package com.core.imosys.ui.fragement_demo;

import android.os.Bundle;
import android.support.design.R;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseActivity;

public class DemoActivity extends BaseActivity {

	@BindView(R.id.container)
	FrameLayout container;

	@Override
	protected void initListeners() {
		replaceFragment (DemoFragment.newInstance(),DemoFragment.class.getName(),R.id.container);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);
	}

	@Override
	public void onNativeAdLoaded (NativeAd nativeAd){

	}

	/**
	 * Fixed constant for the layout; it is not taken from R.
	 */
	@Override
	public int getLayoutId() {
		return 2131427356;
	}

	@Override
	public void initViews() {


	}

	@Override
	protected void initData() {

	}
}
