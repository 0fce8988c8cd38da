/*
 * Builds GuidActivity and checks each of its three pager pages: the title is the page number, and
 * the subtitle and image come from the matching string and drawable resources. The indicator must
 * hold one child per page, and clicking the close button must finish the activity.
 */
package com.core.imosys.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.imosys.R;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide's three pages, its indicator and its close button. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void threePagesWithIndicatorAndClose() {
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class).setup().visible().get();
        ViewPager pager = guide.findViewById(R.id.viwpaper);
        assertEquals(3, pager.getAdapter().getCount());
        int[] texts = {R.string.guide_step_1, R.string.guide_step_2, R.string.guide_step_3};
        // Both arrays are indexed by page position, so page 0 expects guide_step_1 and
        // img_guide_1.
        int[] images = {R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3};
        for (int i = 0; i < 3; i++) {
            View page = (View) pager.getAdapter().instantiateItem(pager, i);
            // Titles count from one, so page 0 shows "1".
            assertEquals(String.valueOf(i + 1), ((TextView) page.findViewById(R.id.text_title)).getText().toString());
            assertEquals(guide.getString(texts[i]), ((TextView) page.findViewById(R.id.text_subtitle)).getText().toString());
            ImageView image = page.findViewById(R.id.image_view);
            // The drawable's shadow records the resource id it was loaded from, so the image is
            // compared by that id.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        CircleIndicator indicator = guide.findViewById(R.id.guidePagerIndicator);
        assertEquals(3, indicator.getChildCount());

        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.btnClose).performClick();
        // Runs anything the click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
    }
}
