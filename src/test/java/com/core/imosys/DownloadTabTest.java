/*
 * Drives the Downloads tab of the main activity under Robolectric against the real store. Each
 * test first wipes every stored record, then writes small files to external storage and records
 * them through the store. It opens the activity on page 1 and reads rows from the RecyclerView
 * after forcing a measure and layout. Progress arrives as the broadcast the download service
 * sends. Started activities and services are read back from the shadow application in the order
 * they were started.
 */
package com.core.imosys;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.core.imosys.exoplayer.PlayerActivity;
import com.core.imosys.service.ProcessRepostIntentService;
import com.core.imosys.ui.detail2.DetailActivity2;
import com.core.imosys.ui.download.DownloadFragment;
import com.core.imosys.ui.main.MainActivity;

import def.package_.fface.DownloadRequest;
import def.package_.fface.DownloadUpdate;
import def.package_.fface.MediaSource;
import def.package_.fface.PageRequest;
import def.package_.fface.RealmAdStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Downloads tab inside the main screen: history, ad slots, live progress and actions. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTabTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Test files go in this folder on external storage. The share and folder URIs asserted below
     * expect the FileProvider path ".../external/FBDownloader/<name>".
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "FBDownloader");
    private RealmAdStore store;
    /**
     * Set by open(). Every row helper below needs open() to have run first.
     */
    private RecyclerView list;

    @Before
    public void clearStore() {
        // Collects the url of every stored page and deletes them all, so each test starts with an
        // empty history. The notification flag, which switches the ad rows, is then read and
        // turned off, as in MainScreenTest.
        store = RealmAdStore.create(app);
        ArrayList<String> urls = new ArrayList<>();
        for (MediaSource page : store.getAllPages()) {
            urls.add(page.getUrl());
        }
        store.deleteEntries(urls);
        store.isNotificationEnabled();
        store.setNotificationEnabled(false);
        // FileProvider keeps its roots in a static cache; each test has its own app folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void listShowsHistoryNewestFirstAndFollowsTheService() throws Exception {
        // Because record() pauses between calls, "d" is the newest record and "a" the oldest. "b"
        // is a video and "c" has failed.
        record("a", false, 1);
        record("b", true, 1);
        record("c", false, 2);
        record("d", false, 1);
        // With ads off, the four records show newest first and there is no ad slot. This first
        // activity is torn down before the tab is reopened with ads on.
        ActivityController<MainActivity> first = open();
        assertEquals(asList("d", "c", "b", "a"), captions());
        first.pause().stop().destroy();

        store.setNotificationEnabled(true);
        open();
        // With the flag on, an ad slot appears after the third media row. With four records that
        // puts it at index 3, between "b" and "a".
        assertEquals(asList("d", "c", "b", "AD", "a"), captions());

        // Status 4 for a url not yet in the list adds a row at the top. The ad slot stays at index
        // 3, so "b" moves below it: e, d, c, AD, b, a.
        send("e", 4, 0);
        assertEquals(asList("e", "d", "c", "AD", "b", "a"), captions());
        // Status 3 with progress 50 sets the bar to 50 and the text to "50%". The row shows its
        // progress panel and hides the image.
        send("e", 3, 50);
        assertEquals(50, ((ProgressBar) view(0, R.id.progress_bar)).getProgress());
        assertEquals("50%", ((TextView) view(0, R.id.progress_text)).getText().toString());
        assertTrue(view(0, R.id.layout_progress).isShown());
        assertFalse(view(0, R.id.instagram_image).isShown());
        // Status 2 shows the reload button in place of the progress panel. Status 5 then swaps
        // them back.
        send("e", 2, 0);
        assertTrue(view(0, R.id.cmd_reload).isShown());
        assertFalse(view(0, R.id.layout_progress).isShown());
        send("e", 5, 0);
        assertFalse(view(0, R.id.cmd_reload).isShown());
        assertTrue(view(0, R.id.layout_progress).isShown());
        // Status 1 with progress 100 shows the completion toast and turns row 0 into a finished
        // row: image, repost and more actions shown, progress hidden.
        send("e", 1, 100);
        assertEquals(app.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(view(0, R.id.instagram_image).isShown());
        assertTrue(view(0, R.id.action_repost).isShown());
        assertTrue(view(0, R.id.action_more).isShown());
        assertFalse(view(0, R.id.layout_progress).isShown());
        send("d", 5, 0); // a done entry downloaded again goes back to progress
        // "d" sits at index 1 because "e" is on top. Its row loses the image and shows progress
        // while the order stays the same.
        assertFalse(view(1, R.id.instagram_image).isShown());
        assertTrue(view(1, R.id.layout_progress).isShown());
        assertEquals(asList("e", "d", "c", "AD", "b", "a"), captions());
        store.setNotificationEnabled(false); // ads off: the ad rows go, the media rows stay
        assertEquals(asList("e", "d", "c", "b", "a"), captions());
    }

    @Test
    public void tapOpensPhotoPlayerOrRetries() throws Exception {
        // Newest first puts photo at 0, failed at 1 and video at 2.
        record("video", true, 1);
        record("failed", true, 2);
        record("photo", false, 1);
        open();
        // A finished photo row opens DetailActivity2 with its url and with downloading turned off.
        view(0, R.id.root).performClick();
        Intent photo = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity2.class.getName(), photo.getComponent().getClassName());
        assertEquals(url("photo"), photo.getStringExtra("EXTRA_INSTAGRAM_URL"));
        assertFalse(photo.getBooleanExtra("EXTRA_ALLOW_DOWNLOAD", true));
        View row = view(0, R.id.root);
        list.getAdapter().notifyDataSetChanged(); // a tap while the list refreshes finds no row
        row.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        // A finished video row opens PlayerActivity. It passes the stored file path under
        // "ETRA_VIDEO_URL" and an action extra whose key and value are the same string.
        view(2, R.id.root).performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(url("video"), player.getStringExtra("EXTRA_INSTAGRAM_URL"));
        assertEquals(path("video"), player.getStringExtra("ETRA_VIDEO_URL"));
        assertEquals("com.imosys.action.VIEW", player.getStringExtra("com.imosys.action.VIEW"));
        assertFalse(player.getBooleanExtra("EXTRA_ALLOW_DOWNLOAD", true));

        // Tapping a failed row restarts the download service with a DownloadRequest that carries
        // the record's url and video flag.
        view(1, R.id.root).performClick();
        Intent retry = shadowOf(app).getNextStartedService();
        assertEquals(ProcessRepostIntentService.class.getName(), retry.getComponent().getClassName());
        DownloadRequest request = (DownloadRequest) retry.getSerializableExtra("EXTRA_FACEBOOK_URL");
        assertEquals(url("failed"), request.getUrl());
        assertTrue(request.isVideo());

        // With no active network, the same tap starts no service and shows the connection error
        // toast instead.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        view(1, R.id.root).performClick();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(app.getString(R.string.app_error_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteShareAndMenuActions() throws Exception {
        // Newest first gives gone, photo, video. Deleting row 0 removes "gone".
        record("video", true, 1);
        record("photo", false, 1);
        record("gone", false, 1);
        open();
        // The delete action removes the row from the list and the record from the store, leaving
        // two pages.
        view(0, R.id.action_delete).performClick();
        assertEquals(asList("photo", "video"), captions());
        assertNull(store.getPageData(url("gone")));
        assertEquals(2, store.getAllPages().size());

        // The URI FileProvider builds for dir/photo under authority com.core.imosys.fileprovider
        // and a root named "external".
        Uri photoUri = Uri.parse("content://com.core.imosys.fileprovider/external/FBDownloader/photo");
        view(0, R.id.action_repost).performClick();
        Intent send = chosen(Intent.ACTION_SEND);
        assertEquals("image/jpeg", send.getType());
        assertEquals(photoUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        view(1, R.id.action_repost).performClick();
        assertEquals("video/*", chosen(Intent.ACTION_SEND).getType());

        // The more menu's "open folder" item sends ACTION_VIEW on the folder's URI with type
        // "resource/folder". "Open with" sends ACTION_VIEW on the file's own URI with the photo
        // type.
        view(0, R.id.action_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_open_folder));
        Intent folder = chosen(Intent.ACTION_VIEW);
        assertEquals(Uri.parse("content://com.core.imosys.fileprovider/external/FBDownloader"), folder.getData());
        assertEquals("resource/folder", folder.getType());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_open_with));
        Intent with = chosen(Intent.ACTION_VIEW);
        assertEquals(photoUri, with.getData());
        assertEquals("image/jpeg", with.getType());
    }

    /** A record made through the store the way the service makes it; state 1 done, 2 failed. */
    private void record(String name, boolean video, int state) throws Exception {
        // Writes a three-byte file so the recorded path points at a real file. The name is also
        // the caption passed to addPage.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(path(name))) {
            out.write(new byte[] {1, 2, 3});
        }
        store.addPage(new PageRequest(url(name), path(name), video), name);
        // Any state other than 1 takes the flag branch. So 2, or any other number, records a
        // failed entry.
        if (state == 1) {
            store.markPageDone(url(name));
        } else {
            store.setPageFlag(true, url(name));
        }
        Thread.sleep(3); // records are ordered by their creation time
    }

    /**
     * Loopback urls serve only as record keys and as the keys the intents carry.
     */
    private String url(String name) {
        return "http://127.0.0.1/" + name;
    }

    private String path(String name) {
        return new File(dir, name).getPath();
    }

    /**
     * Switches the pager to page 1 and takes the RecyclerView from whichever fragment is a
     * DownloadFragment. If none is found, list keeps its previous value.
     */
    private ActivityController<MainActivity> open() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        ((ViewPager) main.get().findViewById(R.id.pager)).setCurrentItem(1);
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DownloadFragment) {
                list = fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        return main;
    }

    /** The service's broadcast for the record of name, as a fresh copy the way it arrives. */
    private void send(String name, int status, int progress) {
        // Only the url, path and caption match the stored record; the other arguments are fixed
        // values. The tab is expected to find the existing row from those fields, not from the
        // stored object.
        MediaSource page = new MediaSource(url(name), path(name), false, name, 0, false, false);
        // The action and extra key are what the tab's receiver listens for. layout() then delivers
        // the broadcast and rebinds the rows.
        app.sendBroadcast(new Intent("ProcessRepostIntentService.RECEIVER")
                .putExtra("BROAD_CAST_DATA", new DownloadUpdate(page, progress, status)));
        layout();
    }

    /**
     * Idling delivers broadcasts and posted work. The exact 1080 by 5000 measure and layout then
     * gives every row a view holder, because findViewHolderForAdapterPosition returns null for
     * rows that are not laid out.
     */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /**
     * Lays out again before each lookup so the holder reflects the latest data. A row index past
     * the laid-out rows throws a NullPointerException.
     */
    private View view(int row, int id) {
        layout();
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** Each row's caption; an ad slot shows as "AD". */
    private List<String> captions() {
        // Walks every adapter position, ad slots included. An ad row has no instagram_caption
        // view, so its null caption becomes "AD".
        layout();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView caption = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.instagram_caption);
            rows.add(caption == null ? "AD" : caption.getText().toString());
        }
        return rows;
    }

    private Intent chosen(String action) {
        // Consumes the next started activity. Callers must therefore ask for intents in the order
        // the clicks started them.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, inner.getAction());
        return inner;
    }
}
