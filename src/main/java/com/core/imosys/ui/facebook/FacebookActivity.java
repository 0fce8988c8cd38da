package com.core.imosys.ui.facebook;

import android.os.Bundle;
import android.support.design.R;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ui.adapter.TabPagerAdapter;
import com.core.imosys.ui.download.DownloadHost;
import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseActivity;

/**
 * Activity with a drawer, a two-tab layout and a pager. Back presses close the drawer before
 * anything else.
 */
public class FacebookActivity extends BaseActivity {
    @BindView(2131230738)
    ImageButton actionDelete;
    @BindView(2131230749)
    ImageButton actionRemoveAds;
    @BindView(2131230741)
    ImageButton actionInstagram;
    @BindView(2131230929)
    LinearLayout layoutControl;
    @BindView(2131230735)
    ImageButton actionCancel;
    @BindView(2131230752)
    CheckBox actionSelectall;
    @BindView(2131230748)
    ImageButton actionRealDelete;
    @BindView(2131230930)
    LinearLayout layoutDelete;
    @BindView(2131231017)
    ViewPager pager;

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return 2131427359;
    }

    private BackPressHandler backPressHandler;
    private DownloadHost downloadHost;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(2131231092)
    TabLayout tabLayout;
    @BindView(2131231003)
    NavigationView navView;
    @BindView(2131230850)
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // Fields are bound here, so they are null until initViews runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
        // Tab order matters: FACEBOOK is index 0, DOWNLOAD index 1.
        tabLayout.addTab(tabLayout.newTab().setText("FACEBOOK"));
        tabLayout.addTab(tabLayout.newTab().setText("DOWNLOAD"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }

    public void setBackPressHandler(BackPressHandler backPressHandler) {
        this.backPressHandler = backPressHandler;
    }

    public void setDownloadHost(DownloadHost downloadHost) {
        this.downloadHost = downloadHost;
    }


    @Override
    public void onNativeAdLoaded(NativeAd ad) {

    }

    /**
     * Order: an open drawer is closed first, then backPressHandler gets the press if set, and the
     * default back runs when it is not set or does not take the press.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (backPressHandler == null || !backPressHandler.onBackPressed())
            super.onBackPressed();
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the navView id toggles the drawer. The edit controls drive the downloads list;
        // clicks from every other bound view reach here too and do nothing.
        switch (view.getId()) {
            case 2131231003:
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
                break;
            case 2131230738:
                setSelectMode(true);
                break;
            case 2131230735:
                setSelectMode(false);
                break;
            case 2131230752:
                downloadHost.setAllChecked(actionSelectall.isChecked());
                break;
            case 2131230748:
                // Deletes the checked entries from the store and the list.
                downloadHost.deleteSelected();
                setSelectMode(false);
                break;
        }
    }

    /**
     * Select mode shows the downloads list with checkboxes and the delete controls in place of the
     * action buttons. The select-all box starts checked, as every entry does.
     */
    private void setSelectMode(boolean selectMode) {
        pager.setCurrentItem(1);
        layoutControl.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        layoutDelete.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        actionSelectall.setChecked(true);
        downloadHost.setSelectMode(selectMode);
    }
}
