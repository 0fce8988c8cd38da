/*
 * Checks under Robolectric that the dependency graph the application builds is the one each
 * screen's presenter uses. The test opens the main activity and finds its two pager fragments by
 * their tags. It reads each screen's private presenter field by reflection and compares that
 * presenter's data manager with the application's dependencies. It then checks that each component
 * builder refuses to build when one required input is missing, matching the exact exception text.
 */
package com.core.imosys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.imosys.ui.download.DownloadFragment;
import com.core.imosys.ui.download.DownloadPresenter;
import com.core.imosys.ui.facebook.FaceBookFragment;
import com.core.imosys.ui.facebook.FaceBookPresenterImpl;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.ui.main.MainPresenterImpl;

import def.package_.fface.ActivityModule;
import def.package_.fface.AppComponentImpl;
import def.package_.fface.AppDependencies;
import def.package_.fface.NativeAdPresenter;
import def.package_.fface.UiComponent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app graph as the app walks it, from ApplicationImpl through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    @Test
    public void screensGetTheirPresentersOnOneSharedGraph() throws Exception {
        ApplicationImpl app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        // Asking twice and getting the same object shows the application keeps one dependencies
        // instance. The later identity checks against `shared` rely on that.
        AppDependencies shared = app.getComponent().getDependencies();
        assertSame(shared, app.getComponent().getDependencies());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs the work posted to the main looper, such as the pager's fragment transactions, so
        // the page fragments exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The support FragmentPagerAdapter tags each page fragment "android:switcher:<pager
        // id>:<position>". Position 0 is the Facebook tab and position 1 is the Downloads tab.
        String tag = "android:switcher:" + R.id.pager + ":";
        Object facebook = main.getSupportFragmentManager().findFragmentByTag(tag + 0);
        Object downloads = main.getSupportFragmentManager().findFragmentByTag(tag + 1);
        assertPresenter(MainPresenterImpl.class, main, shared);
        assertPresenter(FaceBookPresenterImpl.class, (FaceBookFragment) facebook, shared);
        assertPresenter(DownloadPresenter.class, (DownloadFragment) downloads, shared);
        // The presenters are separate objects per screen, even though the data manager beneath
        // them is shared.
        assertNotSame(presenter(main), presenter(facebook));

        // Each of the three builds leaves out exactly one input. The message names the fully
        // qualified class that was not set, so a renamed or moved module changes the expected
        // text.
        try {
            AppComponentImpl.builder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("def.package_.fface.AppModule must be set", e.getMessage());
        }
        try {
            UiComponent.builder().appComponent(app.getComponent()).build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("def.package_.fface.ActivityModule must be set", e.getMessage());
        }
        try {
            UiComponent.builder().activityModule(new ActivityModule(main)).build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("def.package_.fface.AppComponent must be set", e.getMessage());
        }
    }

    /**
     * Comparing Class objects with assertSame requires the exact runtime class, so a subclass
     * fails. The cast means every screen checked here must hold a NativeAdPresenter.
     */
    private static void assertPresenter(Class<?> type, Object screen, AppDependencies shared) throws Exception {
        Object presenter = presenter(screen);
        assertSame(type, presenter.getClass());
        assertSame(shared, ((NativeAdPresenter<?>) presenter).getDataManager());
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses. A presenter
     * field inherited from a base class would throw NoSuchFieldException.
     */
    private static Object presenter(Object screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("presenter");
        field.setAccessible(true);
        return field.get(screen);
    }
}
