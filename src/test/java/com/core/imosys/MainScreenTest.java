/*
 * Exercises the main activity: sync between tabs and pager, the drawer and the order back presses
 * take, the Facebook tab's WebView client and JavaScript bridge, and multi-select delete on the
 * Downloads tab. Tap helpers turn the main looper and draw the window several times, so drawer
 * animations and posted work settle before each assertion. Stored records, the notification flag
 * and cookies are set through their stores before the activity opens, because the screens read
 * them on start.
 */
package com.core.imosys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import com.core.imosys.exoplayer.PlayerActivity;
import com.core.imosys.service.ProcessRepostIntentService;
import com.core.imosys.ui.download.DownloadFragment;
import com.core.imosys.ui.facebook.FaceBookFragment;
import com.core.imosys.ui.main.MainActivity;

import def.package_.fface.DownloadRequest;
import def.package_.fface.MediaSource;
import def.package_.fface.PageRequest;
import def.package_.fface.RealmAdStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The main screen, its Facebook tab, and select-and-delete on its Downloads tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The url the Facebook tab loads first and reloads on its timed refresh. It is also where the
     * login cookie is set and later checked for removal.
     */
    private static final String HOME = "https://m.facebook.com";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles once after setup so the pager's fragments are attached before tests look them up.
     */
    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return main;
    }

    /**
     * Finds a page fragment by the tag FragmentPagerAdapter gives it for a position.
     */
    private static Fragment page(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** A user's tap, then the host's frames. */
    private static void tap(View view) {
        view.performClick();
        frames(view);
    }

    /** The host's frames: the looper runs and the window is drawn, so animations settle. */
    private static void frames(View view) {
        // A 1x1 bitmap is enough, since drawing here only advances frames. Five rounds of 100 ms
        // give animations 500 ms of looper time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view.getRootView().draw(canvas);
        }
    }

    @Test
    public void mainScreenTabsDrawerAndBack() {
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.pager);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertTrue(page(main, 0) instanceof FaceBookFragment);
        assertTrue(page(main, 1) instanceof DownloadFragment);
        assertEquals(0, pager.getCurrentItem());
        // Selecting a tab moves the pager to the matching page, in both directions.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View nav = main.findViewById(R.id.nav_view);
        // Each tap on the nav view toggles the drawer, open then closed.
        tap(nav);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        tap(nav);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // Reopens the drawer with web history available. The first back press only closes the
        // drawer, and goBack is not called.
        tap(nav);
        ShadowWebView web = shadowOf((WebView) main.findViewById(R.id.webview));
        web.setCanGoBack(true);
        main.onBackPressed();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(0, web.getGoBackInvocations());
        // With the drawer closed, back steps the WebView's history and does not finish. Once there
        // is no history left, back finishes the activity.
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(main.isFinishing());
        web.setCanGoBack(false);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void facebookTabPageBridgeReloadAndPendingRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        RealmAdStore store = RealmAdStore.create(app);
        store.isNotificationEnabled(); // the first read makes the settings row the setter writes
        store.setNotificationEnabled(true);
        // A logged-in cookie is present before the tab opens, so the timed refresh later has a
        // cookie to remove.
        CookieManager.getInstance().setCookie(HOME, "c_user=1");
        MainActivity main = openMain();
        FaceBookFragment tab = (FaceBookFragment) page(main, 0);
        WebView webView = main.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        // The tab starts on HOME with JavaScript enabled. It registers the fragment itself as the
        // "DownloaderInterface" bridge object.
        assertEquals(HOME, web.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertSame(tab, web.getJavascriptInterface("DownloaderInterface"));

        WebViewClient client = web.getWebViewClient();
        // Starting and then finishing a story.php page makes the client inject a javascript: url
        // that begins with a prepareVideo function.
        String story = HOME + "/story.php?id=1";
        client.onPageStarted(webView, story, null);
        client.onPageFinished(webView, story);
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:( function prepareVideo()"));

        // Clears earlier services so getNextStartedService below sees only what the bridge calls
        // start.
        shadowOf(app).clearStartedServices();
        // The Java source's doubled backslash gives the literal text "http\3a //...". The bridge
        // is expected to turn the escaped colon plus its space into ":" and start a video
        // download.
        tab.processDownloadVideo("http\\3a //127.0.0.1/v.mp4");
        assertRequest(app, "http://127.0.0.1/v.mp4", true);
        tab.processDownloadImage("http://127.0.0.1/p.jpg");
        assertRequest(app, "http://127.0.0.1/p.jpg", false);
        // Neither an empty image url nor a video call made after a page on another host starts a
        // service. The single null check covers both, since the two earlier requests were already
        // consumed.
        tab.processDownloadImage("");
        client.onPageStarted(webView, "https://example.com/p", null);
        tab.processDownloadVideo("http://127.0.0.1/v.mp4");
        assertNull(shadowOf(app).getNextStartedService());

        // Back on a story page, a preview opens the player with downloading allowed. History rows
        // pass false instead.
        client.onPageStarted(webView, story, null);
        tab.previewVideo("http://127.0.0.1/id", "http://127.0.0.1/v.mp4");
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/id", player.getStringExtra("EXTRA_INSTAGRAM_URL"));
        assertEquals("http://127.0.0.1/v.mp4", player.getStringExtra("ETRA_VIDEO_URL"));
        assertTrue(player.getBooleanExtra("EXTRA_ALLOW_DOWNLOAD", false));

        // A failed image of the page leaves the page showing; a failed page shows the reload panel.
        client.onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(story + ".jpg"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // An error through the older url-based callback, for the page itself, hides the WebView
        // and shows the reload panel.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", story);
        View reload = main.findViewById(R.id.reload);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, reload.getVisibility());
        // Gives the WebView a current url, which the reload button loads again.
        web.pushEntryToHistory(story);
        tap(reload);
        assertEquals(story, web.getLastLoadedUrl());

        // The refresh scheduled 3 s after start logs out and reloads home, once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After 3 seconds, HOME is loaded again and the login cookie is gone.
        assertEquals(HOME, web.getLastLoadedUrl());
        assertNull(CookieManager.getInstance().getCookie(HOME));
        // HOME finishing, followed by another flag write and a looper turn, ends with a
        // javascript: load on HOME.
        client.onPageFinished(webView, HOME);
        store.setNotificationEnabled(true);
        idle();
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:"));
    }

    /**
     * Consumes one started service. It expects the download service with a DownloadRequest under
     * "EXTRA_FACEBOOK_URL" whose url and video flag match.
     */
    private static void assertRequest(Application app, String url, boolean video) {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ProcessRepostIntentService.class.getName(), service.getComponent().getClassName());
        DownloadRequest request = (DownloadRequest) service.getSerializableExtra("EXTRA_FACEBOOK_URL");
        assertEquals(url, request.getUrl());
        assertEquals(video, request.isVideo());
    }

    @Test
    public void selectAllAndDeleteMany() {
        // Wipes every stored page, then adds three finished photo records. They share one path,
        // and each uses its url as its caption, which the checks below read back.
        RealmAdStore store = RealmAdStore.create(RuntimeEnvironment.getApplication());
        ArrayList<String> urls = new ArrayList<>();
        for (MediaSource old : store.getAllPages()) {
            urls.add(old.getUrl());
        }
        store.deleteEntries(urls);
        urls = new ArrayList<>(Arrays.asList("http://127.0.0.1/s/1.jpg", "http://127.0.0.1/s/2.jpg", "http://127.0.0.1/s/3.jpg"));
        for (String url : urls) {
            store.addPage(new PageRequest(url, "/sdcard/s.jpg", false), url);
            store.markPageDone(url);
        }
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.pager);
        View control = main.findViewById(R.id.layout_control);
        View delete = main.findViewById(R.id.layout_delete);
        CheckBox all = main.findViewById(R.id.action_selectall);
        RecyclerView list = main.findViewById(R.id.recyclerview);

        // The control bar's delete button switches the pager to Downloads and swaps the control
        // bar for the delete bar. Each row then shows a checkbox in place of its own delete
        // button.
        tap(control.findViewById(R.id.action_delete));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, control.getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());
        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        for (View row : rows) {
            assertEquals(View.VISIBLE, row.findViewById(R.id.checkbox).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.action_delete).getVisibility());
        }
        // Each tap on select-all sets every row together: the first tap leaves all rows unchecked,
        // the second leaves them all checked.
        tap(all);
        assertChecked(list, false);
        tap(all);
        assertChecked(list, true);

        // Unchecks the first row before the real delete. Only the two checked records go, from
        // both the store and the list, and the caption identifies the one kept.
        View kept = rows(list).get(0);
        tap(kept.findViewById(R.id.checkbox));
        String keptUrl = ((TextView) kept.findViewById(R.id.instagram_caption)).getText().toString();
        tap(delete.findViewById(R.id.action_real_delete));
        assertEquals(1, store.getAllPages().size());
        assertEquals(keptUrl, store.getAllPages().get(0).getUrl());
        rows = rows(list);
        assertEquals(1, rows.size());
        assertEquals(keptUrl, ((TextView) rows.get(0).findViewById(R.id.instagram_caption)).getText().toString());

        // Entering select mode again and clearing every row, then cancelling, brings the control
        // bar back. Select-all and every row are checked again, and the checkboxes are hidden.
        tap(control.findViewById(R.id.action_delete));
        tap(all);
        assertChecked(list, false);
        tap(delete.findViewById(R.id.action_cancel));
        assertEquals(View.VISIBLE, control.getVisibility());
        assertEquals(View.GONE, delete.getVisibility());
        assertTrue(all.isChecked());
        assertChecked(list, true);
        assertEquals(View.GONE, rows(list).get(0).findViewById(R.id.checkbox).getVisibility());
        // Deletes the test's urls so these records do not carry into other tests.
        store.deleteEntries(urls);
    }

    /** The list's media rows (those with a checkbox). */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.checkbox) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static void assertChecked(RecyclerView list, boolean checked) {
        for (View row : rows(list)) {
            assertEquals(checked, ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        }
    }
}
