/*
 * Drives the rate dialog that shows when MainActivity starts. startMainAndClick launches the
 * activity, expects a showing DialogRateMe, clicks one of its buttons and checks that it closed.
 * The tests then read the don't-show-again flag and the activity the app started to tell the three
 * buttons apart.
 */
package com.core.imosys.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.R;
import com.core.imosys.ui.main.MainActivity;

import def.package_.fface.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's rate dialog: ask later, rate now, don't ask again. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private final ApplicationImpl app = (ApplicationImpl) RuntimeEnvironment.getApplication();
    /**
     * The same dependencies object the app uses, so the flag read here is the one the dialog
     * writes.
     */
    private final DataSource prefs = app.getComponent().getDependencies();

    private Dialog startMainAndClick(int button) {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogRateMe && dialog.isShowing());
        dialog.findViewById(button).performClick();
        // Runs posted work so the click's effects, such as the dismissal and any started activity,
        // have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void askLaterOnlyClosesAndRateNowOpensTheStore() {
        Dialog first = startMainAndClick(R.id.button_ask_later);
        assertFalse(prefs.isDontShowAgain());
        // Asking later neither sets the flag nor opens anything.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Because the flag is still unset, the next launch shows a new dialog, not the one closed
        // before.
        assertNotSame(first, startMainAndClick(R.id.button_rate_now));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rating opens the store page for this app by a market URI and also sets the flag so the
        // dialog is not shown again.
        assertEquals("market://details?id=com.core.imosys", store.getDataString());
        assertTrue(prefs.isDontShowAgain());
    }

    @Test
    public void dontAskAgainStopsTheDialog() {
        Dialog dialog = startMainAndClick(R.id.button_dont_again);
        assertTrue(prefs.isDontShowAgain());
        Robolectric.buildActivity(MainActivity.class).setup();
        // After the flag is set, a new launch opens no dialog, so the latest dialog is still the
        // one closed earlier.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
