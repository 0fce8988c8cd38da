package com.core.imosys.ui.main;

import com.core.imosys.ui.custom.DialogRateMe;
import com.core.imosys.ui.facebook.FacebookActivity;

/**
 * The main screen: FacebookActivity's body, with the presenter injected and the rate dialog shown
 * until the user opts out.
 */
public class MainActivity extends FacebookActivity implements MainView {

	MainPresenter<MainView> presenter;

	@Override
	public void initViews() {
		getComponent().inject(this);
		super.initViews();
		presenter.attachView(this);
	}

	@Override
	protected void initData() {
		super.initData();
		if (!presenter.getDataManager().isDontShowAgain()) {
			new DialogRateMe(this, presenter.getDataManager()).show();
		}
	}

	@Override
	protected void onDestroy() {
		presenter.detachView();
		super.onDestroy();
	}
}
