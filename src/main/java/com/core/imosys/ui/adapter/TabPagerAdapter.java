/*
 * Feeds a tab ViewPager with fragments chosen by position: 0 gives FaceBookFragment, 1 gives
 * DownloadFragment and any other position another FaceBookFragment. The page count comes from the
 * caller, not from the fragments available.
 */
package com.core.imosys.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.core.imosys.ui.download.DownloadFragment;
import com.core.imosys.ui.facebook.FaceBookFragment;

import def.package_.fface.BaseFragment;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * With a count of 3, position 2 falls to the default case and gets a second FaceBookFragment.
     */
    int pageCount;

    public TabPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    /**
     * FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so each
     * call here makes a new instance.
     */
    public BaseFragment createFragment(int position) {
        switch (position) {
            case 0:
                return FaceBookFragment.newInstance();
            case 1:
                return DownloadFragment.newInstance();
        }
        return FaceBookFragment.newInstance();
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}
