package com.core.imosys.ui.splash;

import android.content.Intent;

import com.core.imosys.R;
import com.core.imosys.ui.main.MainActivity;

import def.package_.fface.BaseActivity;

/**
 * The launcher: leads straight to MainActivity and closes itself.
 */
public class SplashActivity extends BaseActivity implements SplashView {

	SplashPresenter<SplashView> presenter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	public void initViews() {
		getComponent().inject(this);
		presenter.attachView(this);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initData() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	protected void onDestroy() {
		presenter.detachView();
		super.onDestroy();
	}
}
