/*
 * Opens the photo screen, the video player and the post screen over records saved directly through
 * the store. It also binds the post list adapter by hand over two saved posts and one native ad.
 * The urls saved by savePage and savePost are kept in lists and removed in tearDown, so no test
 * leaves records behind. Clicks on screens go through ButterKnife's debouncing listeners, so
 * click() turns the main looper after each one. Results are read from Glide's request model,
 * ImageLoader's loading uri, the shadowed VideoView, started intents and the clipboard.
 */
package com.core.imosys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.core.imosys.exoplayer.PlayerActivity;
import com.core.imosys.ui.adapter.InstagramAdapter;
import com.core.imosys.ui.detail.DetailActivity;
import com.core.imosys.ui.detail2.DetailActivity2;
import com.google.gson.Gson;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.nostra13.universalimageloader.core.ImageLoader;

import def.package_.fface.AdResponse;
import def.package_.fface.DownloadRequest;
import def.package_.fface.FeedItem;
import def.package_.fface.InstagramPost;
import def.package_.fface.MediaItem;
import def.package_.fface.MediaSource;
import def.package_.fface.PageRequest;
import def.package_.fface.RealmAdStore;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Photo screen, video player, post screen and post list over what the store saved. */
@RunWith(RobolectricTestRunner.class)
public class SavedMediaTest {
    private Application app;
    private RealmAdStore store;
    private String dir;
    /**
     * Urls saved by savePage, each removed with deleteEntry in tearDown.
     */
    private final List<String> pages = new ArrayList<>();
    /**
     * Urls saved by savePost, each cleaned up file by file in tearDown.
     */
    private final List<String> posts = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        store = RealmAdStore.create(app);
        // These tests store paths under the app's files dir but write no files there.
        dir = app.getFilesDir().getAbsolutePath();
        // FileProvider keeps its roots in a static cache; each test has its own app folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void tearDown() {
        // History records go by url. Posts are emptied by removing each media file entry, and a
        // post the test already removed (null) gives an empty list. Glide.tearDown resets Glide's
        // shared instance between tests.
        for (String url : pages) {
            store.deleteEntry(url);
        }
        for (String url : posts) {
            InstagramPost post = store.getPageInfo(url);
            for (MediaItem item : post == null ? new ArrayList<MediaItem>() : post.getMediaList()) {
                store.removeFile(url, item.getPath());
            }
        }
        Glide.tearDown();
    }

    @Test
    public void photoScreenShowsTheSavedFile() throws Exception {
        String url = "http://127.0.0.1/photo/p1", path = dir + "/p1.jpg";
        // A finished photo record with an empty caption, opened from history with downloading off.
        savePage(url, path, false);
        Intent intent = new Intent(app, DetailActivity2.class).putExtra("EXTRA_INSTAGRAM_URL", url)
                .putExtra("EXTRA_ALLOW_DOWNLOAD", false);
        DetailActivity2 screen = Robolectric.buildActivity(DetailActivity2.class, intent).setup().visible().get();
        idle();
        ViewPager pager = screen.findViewById(R.id.viewpaper);
        assertEquals(1, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        Field model = Class.forName("com.bumptech.glide.request.SingleRequest").getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("file:///" + path, model.get(page.findViewById(R.id.instagram_image).getTag()));
        // With downloading off, the save action is hidden. Tapping the page shows a dialog, and
        // back finishes the screen.
        assertEquals(View.GONE, screen.findViewById(R.id.action_save).getVisibility());
        page.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());

        // The same intent, rebuilt with downloading on, shows the save action.
        intent.putExtra("EXTRA_ALLOW_DOWNLOAD", true);
        screen = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.action_save).getVisibility());
    }

    @Test
    public void playerPlaysOpensSharesAndServesItsMenu() {
        String url = "https://www.instagram.com/p/player1/", image = dir + "/pl1.jpg", video = dir + "/pl1.mp4";
        // Saves one post with an image and then a video. The tag text holds a direct link that the
        // menu's open item uses.
        savePost(url, "Clip", "#tag http://127.0.0.1/direct", image, video);
        PlayerActivity player = play(url, video, false);
        playsOpensAndShares(player, video);
        // Copy puts the post url on the clipboard and shows the clipboard toast. Open leaves the
        // link from the tag text on the clipboard.
        menu(player, R.id.action_copy);
        assertEquals(url, clip());
        assertEquals(app.getString(R.string.msg_clipboard), ShadowToast.getTextOfLatestToast());
        menu(player, R.id.action_open);
        assertEquals("http://127.0.0.1/direct", clip());
        // Delete finishes the player with RESULT_OK and removes only the played video's file
        // entry. The image stays as the post's one media item.
        menu(player, R.id.action_delete);
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertEquals(image, store.getPageInfo(url).getMediaList().get(0).getPath());
        assertEquals(1, store.getPageInfo(url).getMediaList().size());

        // A video from the Facebook tab: a history record, as DownloadFragment.onEntryClick passes it.
        String fb = "http://127.0.0.1/fb/video1";
        savePage(fb, dir + "/fb1.mp4", true);
        MediaSource record = store.getPageData(fb);
        // Passes the record's url and video path as the history tab would.
        player = play(record.getInstagramUrl(), record.getVideoUrl(), false);
        playsOpensAndShares(player, dir + "/fb1.mp4");
        // This url has no saved post behind it, so copy shows the partial error toast.
        menu(player, R.id.action_copy);
        assertEquals(app.getString(R.string.msg_partial_error), ShadowToast.getTextOfLatestToast());
        click(player, R.id.back);
        assertTrue(player.isFinishing());

        // A preview from FaceBookFragment.previewVideo: no file to open or share; save downloads it.
        player = play("http://127.0.0.1/fb/v2.mp4", "http://127.0.0.1/fb/v2.mp4", true);
        // A preview has no local file, so the open button is hidden. Save starts the download
        // service for that url as a video and finishes the player.
        assertEquals(View.GONE, player.findViewById(R.id.btn_open).getVisibility());
        click(player, R.id.btn_save);
        DownloadRequest request = (DownloadRequest) shadowOf(app).getNextStartedService()
                .getSerializableExtra("EXTRA_FACEBOOK_URL");
        assertEquals("http://127.0.0.1/fb/v2.mp4", request.getUrl());
        assertTrue(request.isVideo() && player.isFinishing());
    }

    @Test
    public void postScreenListsEachMediaFile() {
        String url = "https://www.instagram.com/p/detail1/", image = dir + "/d1.jpg", video = dir + "/d1.mp4";
        savePost(url, "Two", "", image, video);
        Intent intent = new Intent(app, DetailActivity.class).putExtra("EXTRA_INSTAGRAM_URL", url);
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().visible().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView row0 = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.media_image);
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(row0).startsWith("file:///" + image));
        JZVideoPlayerStandard row1 = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_view);
        assertEquals(video, row1.getCurrentUrl());
    }

    @Test
    public void postListShowsPostsAndAdsAndHandsOnTheirUrls() {
        // Post a has a caption, a tag and two files. Post b has no caption or tag and one video.
        String a = "https://www.instagram.com/p/list1/", b = "https://www.instagram.com/p/list2/";
        savePost(a, "Sunset #beach", "#travel", dir + "/l1.jpg", dir + "/l1.mp4");
        savePost(b, "", "", dir + "/l2.mp4");
        NativeAd[] ad = new NativeAd[1];
        // The ad comes from a MoPub native request whose load callback stores it in the one-slot
        // array. The idle lets the request's callbacks run.
        MoPubNative mopub = new MoPubNative(app, "unit", new MoPubNative.MoPubNativeNetworkListener() {
            public void onNativeLoad(NativeAd nativeAd) { ad[0] = nativeAd; }
            public void onNativeFail(NativeErrorCode errorCode) { }
        });
        mopub.registerAdRenderer(new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(0).build()));
        mopub.makeRequest();
        idle();
        // Posts go in with no ad and true; the ad slot goes in with no post and false. The
        // adapter's rows follow this list's order.
        ArrayList<FeedItem> items = new ArrayList<>(Arrays.asList(new FeedItem(store.getPageInfo(a), null, true),
                new FeedItem(null, ad[0], false), new FeedItem(store.getPageInfo(b), null, true)));
        // A bare AppCompatActivity with the app theme set before setup hosts the list, since
        // AppCompat views need an AppCompat theme when inflated.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().visible().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        List<String> calls = new ArrayList<>();
        InstagramAdapter adapter = new InstagramAdapter(host, items, new InstagramAdapter.OnItemActionListener() {
            public void onItemClicked(String url) { calls.add("open " + url); }
            public void onRepostClicked(String url) { calls.add("repost " + url); }
            public void onDeleteClicked(String url) { calls.add("delete " + url); }
        });
        list.setAdapter(adapter);
        host.setContentView(list);
        idle();

        // Row 0 has two files, so it shows the multi-media badge and hides the play badge. Row 2
        // has one video, so it shows only the play badge.
        View row = list.findViewHolderForAdapterPosition(0).itemView, row2 = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(R.id.instagram_image))
                .startsWith("file:///" + dir + "/l1.jpg"));
        assertEquals("Sunset #beach", text(row, R.id.instagram_caption));
        assertEquals("#travel", text(row, R.id.instagram_tag));
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_multi).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.view_playable).getVisibility());
        assertEquals(View.VISIBLE, row2.findViewById(R.id.view_playable).getVisibility());
        assertEquals(View.GONE, row2.findViewById(R.id.view_multi).getVisibility());
        // Row 1 is the ad. The first child of its ads_root holds the text "Ad".
        assertEquals("Ad", ((TextView) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.ads_root)).getChildAt(0)).getText().toString());
        // Outside select mode each post row's checkbox is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.checkbox).getVisibility());

        // Row click, repost and delete each pass the post's url to the listener, in the order
        // clicked.
        row.findViewById(R.id.root).performClick();
        row.findViewById(R.id.action_repost).performClick();
        row2.findViewById(R.id.action_delete).performClick();
        assertEquals(Arrays.asList("open " + a, "repost " + a, "delete " + b), calls);
        // The held row has no position until the next layout, so the second delete adds no call.
        adapter.notifyDataSetChanged(); // a tap while the list refreshes finds no row and does nothing
        row2.findViewById(R.id.action_delete).performClick();
        assertEquals(3, calls.size());
        // Lets the adapter rebind and lets the debounced click listeners accept clicks again
        // before the popup taps.
        idle();

        // The caption item copies a's caption. For b, which has no caption, it shows
        // caption_not_found instead.
        popup(row, R.id.action_caption);
        assertEquals("Sunset #beach", clip());
        popup(row2, R.id.action_caption);
        assertEquals(app.getString(R.string.caption_not_found), ShadowToast.getTextOfLatestToast());
        popup(row, R.id.action_media);
        assertEquals(dir + "/l1.jpg\n" + dir + "/l1.mp4", clip());
        popup(row, R.id.action_share);
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("file:///" + dir + "/l1.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        popup(row2, R.id.action_url);
        assertEquals(b, clip());

        // In select mode the rebound row shows its checkbox and hides its delete button. Checking
        // it marks the post held by the same FeedItem the test passed in.
        adapter.setSelectMode(true);
        idle();
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.checkbox).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.action_delete).getVisibility());
        row.findViewById(R.id.checkbox).performClick();
        assertTrue(items.get(0).getPost().isChecked());
    }

    private void savePage(String url, String path, boolean video) {
        // Remembered for tearDown. The record is stored with an empty caption and marked finished.
        pages.add(url);
        store.addPage(new PageRequest(url, path, video), "");
        store.markPageDone(url);
    }

    /** Saves a post as the service does: its page's JSON (model.md section 3), then each file. */
    private void savePost(String url, String caption, String tag, String... files) {
        posts.add(url);
        // The first file's extension sets is_video, and that file becomes display_url. For
        // savePost(b, "", "", ".../l2.mp4"), is_video is true and the caption edges array stays
        // empty.
        boolean video = files[0].endsWith(".mp4");
        String json = "{\"entry_data\":{\"PostPage\":[{\"graphql\":{\"shortcode_media\":{\"display_url\":\"file:///"
                + files[0] + "\",\"is_video\":" + video + ",\"edge_media_to_caption\":{\"edges\":["
                + (caption.isEmpty() ? "" : "{\"node\":{\"text\":\"" + caption + "\"}}")
                + "]},\"edge_media_to_comment\":{\"edges\":[{\"text\":\"" + tag + "\"}]}}}}]}}";
        store.saveResponse(new Gson().fromJson(json, AdResponse.class), url);
        // Adds every file as its own media entry, each marked video by its own ".mp4" ending.
        for (String file : files) {
            store.addFile(url, file, file.endsWith(".mp4"));
        }
    }

    private PlayerActivity play(String url, String video, boolean preview) {
        // The intent carries the action extra, the url, the video path and the allow-download
        // flag, which is true only for a preview. The player is set up but not made visible.
        Intent intent = new Intent(app, PlayerActivity.class).putExtra("com.imosys.action.VIEW", "com.imosys.action.VIEW")
                .putExtra("EXTRA_INSTAGRAM_URL", url).putExtra("ETRA_VIDEO_URL", video)
                .putExtra("EXTRA_ALLOW_DOWNLOAD", preview);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    private void playsOpensAndShares(PlayerActivity player, String video) {
        // Checks the VideoView's path. The expected uri is built by FileProvider under the app's
        // authority from the video's file.
        assertEquals(video, shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        Uri uri = FileProvider.getUriForFile(app, "com.core.imosys.fileprovider", new File(video));
        click(player, R.id.btn_open);
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        assertEquals(uri, open.getData());
        click(player, R.id.btn_share);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(uri, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * For a saved video, the save button opens the player's popup menu. The listener is then
     * called with the chosen item.
     */
    private void menu(PlayerActivity player, int item) {
        click(player, R.id.btn_save);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private void popup(View row, int item) {
        // Opens the row's more popup and picks the item through its listener.
        row.findViewById(R.id.action_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Butterknife's click listeners take one click per main-looper turn. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs everything queued on the main looper, including the debounced listeners' re-enable.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String clip() {
        // Reads the text of the primary clip's first item. Every caller runs it after an action
        // that has put text there.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
