package com.core.imosys.ui.fragement_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.imosys.R;

import def.package_.fface.NativeAdPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The demo screen hosts DemoFragment with its ad view, and the fragment requests an ad. */
@RunWith(RobolectricTestRunner.class)
public class DemoTest {

    @Test
    public void hostsFragmentWhoseAdRequestIsAnswered() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        DemoFragment fragment = (DemoFragment) demo.getSupportFragmentManager()
                .findFragmentByTag(DemoFragment.class.getName());
        assertSame(demo.container, fragment.getView().getParent());
        assertSame(fragment.nativeAdsView, fragment.getView().findViewById(R.id.nativeAdsView));
        // The request went to the ad service, its answer came back and was handed to the fragment.
        assertSame(fragment, ((NativeAdPresenter<?>) fragment.presenter).getView());
        assertEquals(1, ShadowLog.getLogsForTag("LoadAds").size());
        assertEquals("Success", ShadowLog.getLogsForTag("LoadAds").get(0).msg);
        // The answered ad is shown in the card.
        assertTrue(fragment.nativeAdsView.isShown());
        ViewGroup card = fragment.nativeAdsView.findViewById(R.id.ads_root);
        assertEquals(1, card.getChildCount());
        assertTrue(card.getChildAt(0) instanceof TextView);
    }
}
