/*
 * Guide screen that pages through three items in a ViewPager with a circle indicator and closes
 * when the close button is tapped. initViews binds the views, and initListeners has to run after
 * it, because it builds the item list, sets the adapter and attaches the indicator to the bound
 * pager.
 */
package com.core.imosys.ui.guide;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.R;
import com.core.imosys.ui.adapter.IconTextPagerAdapter;
import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseActivity;
import def.package_.fface.PagerItem;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GuidActivity extends BaseActivity {

    @BindView(R.id.viwpaper)
   ViewPager viwpaper;
    @BindView(R.id.guidePagerIndicator)
    CircleIndicator guidePagerIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initListeners() {

        // Items are numbered 1 to 3, and each pairs a string resource with a second fixed id that
        // goes to the adapter.
        List<PagerItem> pagerItems = new ArrayList<>();
        pagerItems.add(new PagerItem(1, getString(2131689633), 2131165585));
        pagerItems.add(new PagerItem(2, getString(2131689634), 2131165586));
        pagerItems.add(new PagerItem(3, getString(2131689635), 2131165587));

        viwpaper.setAdapter(new IconTextPagerAdapter(this, pagerItems));
        guidePagerIndicator.setViewPager(viwpaper);

    }

    @Override
    public int getLayoutId() {
        return 2131427362;
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

    }

    @Override
    protected void initData() {

    }

}
