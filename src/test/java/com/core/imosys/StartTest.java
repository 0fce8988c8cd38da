/*
 * Follows the app's launch path: the splash activity must start MainActivity and finish, and the
 * main screen must show the FACEBOOK and DOWNLOAD tabs, whose pager pages are FaceBookFragment and
 * DownloadFragment. The test then prints the visible texts and saves the screen as a PNG under
 * target so it can be looked at after the run; native graphics mode is what lets the drawing
 * produce real pixels.
 */
package com.core.imosys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.imosys.ui.download.DownloadFragment;
import com.core.imosys.ui.facebook.FaceBookFragment;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher leads to the main screen with its two tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherLeadsToMainScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationImpl);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen must have asked for MainActivity; that intent is used to start the
        // main screen below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Started from the splash screen's intent and made visible so the window has a decor view
        // to inspect and draw.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("FACEBOOK", tabs.getTabAt(0).getText().toString());
        assertEquals("DOWNLOAD", tabs.getTabAt(1).getText().toString());
        ViewPager pager = main.findViewById(R.id.pager);
        // Asks the adapter for each page directly, which works without swiping the pager.
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof FaceBookFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof DownloadFragment);

        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Showing: " + main.getClass().getName() + " texts: " + texts);
        // Bitmap.createBitmap rejects a width or height of 0, so a view not yet laid out still
        // gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // A non-empty file shows the PNG was written; the pixels are not checked.
        assertTrue(png.length() > 0);
    }

    /**
     * Walks the view tree depth first, skipping hidden or gone views and all their children, and
     * collects the non-empty text of every TextView, which includes buttons.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
