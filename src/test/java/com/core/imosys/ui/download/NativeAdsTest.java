/*
 * Opens MainActivity, takes the Downloads fragment from the pager and finds that fragment's first
 * empty ad slot. After three seconds on the main looper, that slot must hold an ad and LoadAds
 * lines must have been logged. With setNotificationEnabled(false), a direct loadAds call must add
 * no further LoadAds line.
 */
package com.core.imosys.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.R;
import com.core.imosys.ui.main.MainActivity;

import def.package_.fface.AppDependencies;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The Downloads list's ad request reaches the ad service and its ad fills the first empty slot. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    /**
     * These are the view types the Downloads adapter is expected to report: AD for a filled ad row
     * and EMPTY_AD for a slot still waiting for an ad.
     */
    private static final int AD = 1;
    private static final int EMPTY_AD = 2;
    private final AppDependencies deps =
            ((ApplicationImpl) RuntimeEnvironment.getApplication()).getComponent().getDependencies();

    @After
    public void adsBackOn() {
        // This runs even when an assertion failed, so the flag the test turns off is put back to
        // the true value asserted at the start.
        deps.setNotificationEnabled(true);
    }

    @Test
    public void adLandsInFirstEmptySlotAndNoneIsAskedWhenOff() {
        assertTrue(deps.isNotificationEnabled());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ViewPager pager = main.findViewById(R.id.pager);
        DownloadFragment downloads = (DownloadFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView.Adapter<?> list = ((RecyclerView) downloads.getView().findViewById(R.id.recyclerview)).getAdapter();
        int slot = -1;
        // Walking downward and overwriting keeps the lowest index: with empty slots at 3 and 8,
        // slot ends as 3.
        for (int i = list.getItemCount() - 1; i >= 0; i--) {
            if (list.getItemViewType(i) == EMPTY_AD) {
                slot = i;
            }
        }
        assertTrue("the list has an empty ad slot", slot >= 0);

        // The list asks for an ad three seconds after it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Runs anything still queued for the current time, such as an ad answer posted while the
        // three seconds ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AD, list.getItemViewType(slot));
        // The count after the first load is the baseline that the second load must not raise.
        int answers = ShadowLog.getLogsForTag("LoadAds").size();
        assertTrue(answers > 0);

        deps.setNotificationEnabled(false);
        downloads.presenter.loadAds(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(answers, ShadowLog.getLogsForTag("LoadAds").size());
    }
}
