/*
 * Downloads files through the app's download service from a local MockWebServer and checks the
 * bytes written, the broadcast updates and the stored records. setUp starts the server, whose
 * dispatcher answers from the served map and logs every path in requested, and registers a
 * receiver that appends each DownloadUpdate to updates. Each test calls run to start
 * ProcessRepostIntentService with one extra, then await, which keeps running the main looper and
 * starting any FileDownloadService the download library asks for until a condition holds. The
 * served, requested and updates collections and the storage folder are shared by all these helpers
 * within a test.
 */
package com.core.imosys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.core.imosys.service.ProcessRepostIntentService;
import com.liulishuo.filedownloader.services.FileDownloadService;

import def.package_.fface.DownloadRequest;
import def.package_.fface.DownloadUpdate;
import def.package_.fface.InstagramPost;
import def.package_.fface.MediaSource;
import def.package_.fface.PageRequest;
import def.package_.fface.RealmAdStore;

import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The download service fetches real bytes from a local server through FileDownloader.
 * The test plays the host: it starts the services (the app's, and the FileDownloadService that
 * FileDownloader starts in the app process) and runs the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceTest.ParcelingContextImpl.class)
public class ServiceTest {

    /** Android parcels a broadcast when it is sent; Robolectric hands on the sender's object. */
    @Implements(className = "android.app.ContextImpl")
    public static class ParcelingContextImpl extends ShadowContextImpl {
        @Implementation
        @Override
        protected void sendBroadcast(Intent intent) {
            // Sends a copy of the Intent instead of the caller's instance, so changes the sender
            // makes to its Intent after sending do not reach the receivers.
            super.sendBroadcast(new Intent(intent));
        }
    }

    /**
     * Maps request paths to response bodies; a ConcurrentHashMap because the test thread fills it
     * while the server's threads read it.
     */
    private final Map<String, byte[]> served = new ConcurrentHashMap<>();
    /**
     * Every requested path in arrival order, repeats included, so a file fetched in several range
     * requests appears several times.
     */
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    /**
     * Updates in the order the receiver got them; tests read the first ones by index and the
     * newest through last().
     */
    private final List<DownloadUpdate> updates = new ArrayList<>();
    /**
     * The folder the tests read downloaded files from.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "FBDownloader");
    private final Random random = new Random();
    private Application app;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Logged before the lookup, so requests answered with 404 are counted as well.
                requested.add(request.getPath());
                byte[] body = served.get(request.getPath());
                if (body == null) {
                    // An unserved path gets 404, which lets a test make a download fail and later
                    // serve the same path to retry it.
                    return new MockResponse().setResponseCode(404);
                }
                String range = request.getHeader("Range"); // "bytes=from-" or "bytes=from-to", as servers answer
                if (range == null) {
                    // Without a Range header the whole body comes back as 200, which is how the
                    // HTML pages are fetched.
                    return new MockResponse().setHeader("Content-Type", "text/html").setBody(new Buffer().write(body));
                }
                // Drops the "bytes=" prefix; the limit of -1 keeps a trailing empty piece, so
                // "bytes=100-" splits into "100" and "".
                String[] span = range.substring(6).split("-", -1);
                int from = Integer.parseInt(span[0]);
                // An open or oversized end is capped at the last byte: a 5000-byte body with
                // "bytes=100-" gives from 100, to 4999, a 4900-byte body and "Content-Range: bytes
                // 100-4999/5000".
                int to = span[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(span[1]), body.length - 1);
                return new MockResponse().setResponseCode(206).setHeader("Accept-Ranges", "bytes")
                        .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + body.length)
                        .setBody(new Buffer().write(body, from, to - from + 1));
            }
        });
        // Registers the stats for the external storage path so a free-space query on it gets these
        // block counts.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000); // free space
        // Port 0 lets the system pick a free port; url() reads it back from the server.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver only keeps the DownloadUpdate under "BROAD_CAST_DATA"; an intent
                // without it adds null.
                updates.add((DownloadUpdate) intent.getSerializableExtra("BROAD_CAST_DATA"));
            }
        }, new IntentFilter("ProcessRepostIntentService.RECEIVER"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsOneFileIntoTheFolder() throws Exception {
        String url = serve("/fb/clip.mp4", 40_000_000); // past 21,474,836 bytes, where offset * 100 leaves int range
        run("EXTRA_FACEBOOK_URL", new DownloadRequest(url, "Clip", true));
        // Status 1 is what the test waits for before reading the file; the empty check keeps
        // last() from failing on an empty list.
        await(() -> !updates.isEmpty() && last().getStatus() == 1);

        File file = new File(dir, "clip.mp4");
        assertArrayEquals(served.get("/fb/clip.mp4"), Files.readAllBytes(file.toPath()));
        // The first three updates must come in the order 4, 5, 3.
        assertEquals(4, updates.get(0).getStatus());
        assertEquals(5, updates.get(1).getStatus());
        assertEquals(3, updates.get(2).getStatus());
        for (DownloadUpdate update : updates) {
            if (update.getStatus() == 3) {
                // Every status-3 update must carry a progress from 0 to 100, which the 40 MB file
                // exercises.
                assertTrue(update.getProgress() >= 0 && update.getProgress() <= 100);
            }
        }
        assertEquals(100, last().getProgress());
        assertEquals(url, last().getPageData().getUrl());
        // The stored record is looked up by the same URL that was requested.
        MediaSource record = new RealmAdStore(app).getPageData(url);
        assertTrue(record.isCompleted());
        assertFalse(record.isFailed());
        assertEquals(file.getPath(), record.getLocalPath());
        assertEquals("Clip", record.getCaption());
        assertTrue(record.isVideo());
    }

    @Test
    public void refusesOfflineAndBusyAndRetriesFailed() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline; the service must answer with a
        // toast and fetch nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        String url = url("/fb/offline.jpg");
        run("EXTRA_FACEBOOK_URL", new DownloadRequest(url, "x", false));
        assertEquals(app.getString(R.string.app_error_internet_connection), ShadowToast.getTextOfLatestToast());
        // Restores the network saved above so the later steps can download.
        shadowOf(cm).setActiveNetworkInfo(online);

        String busy = url("/fb/busy.jpg");
        // Saves a record for this URL beforehand, so the request that follows meets an existing,
        // unfinished entry and must be refused with the still-downloading toast.
        RealmAdStore.create(app).addPage(new PageRequest(busy, new File(dir, "busy.jpg").getPath(), false), "busy");
        run("EXTRA_FACEBOOK_URL", new DownloadRequest(busy, "busy", false));
        assertEquals(app.getString(R.string.file_still_downloading), ShadowToast.getTextOfLatestToast());
        // Zero requests prove that neither the offline nor the busy attempt reached the server.
        assertEquals(0, server.getRequestCount());

        String failed = url("/fb/later.jpg");
        // later.jpg is not served yet, so the server answers 404 and the download ends with status
        // 2 and a record marked failed.
        run("EXTRA_FACEBOOK_URL", new DownloadRequest(failed, "later", false));
        await(() -> !updates.isEmpty() && last().getStatus() == 2);
        assertTrue(new RealmAdStore(app).getPageData(failed).isFailed());

        serve("/fb/later.jpg", 5_000);
        // The same URL run again after the path is served must fetch again and end complete rather
        // than be refused.
        run("EXTRA_FACEBOOK_URL", new DownloadRequest(failed, "later", false));
        await(() -> last().getStatus() == 1);
        assertArrayEquals(served.get("/fb/later.jpg"), Files.readAllBytes(new File(dir, "later.jpg").toPath()));
        assertTrue(new RealmAdStore(app).getPageData(failed).isCompleted());
    }

    @Test
    public void downloadsEveryMediaFileOfAPost() throws Exception {
        String video = serve("/m/vid1.mp4", 20_000);
        // Pages hold the post JSON in a script tag; this post has both a display_url and a
        // video_url, and only the video may be fetched.
        String single = page("/p/clip", "{\"display_url\":\"" + serve("/m/vid1.jpg", 10) + "\",\"video_url\":\"" + video
                + "\",\"is_video\":true,\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"Clip; take 2\"}}]},"
                + "\"edge_media_to_comment\":{\"edges\":[]}}");
        String image = page("/p/photo", "{\"display_url\":\"" + serve("/m/img1.jpg", 25_000) + "\",\"is_video\":false,"
                + "\"edge_media_to_caption\":{\"edges\":[]}}");
        // A carousel post: its two children are the media to download, the second being a video
        // whose display_url image must not be fetched.
        String carousel = page("/p/set", "{\"display_url\":\"http://127.0.0.1/cover.jpg\",\"is_video\":false,"
                + "\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"Our set\"}}]},"
                + "\"edge_media_to_comment\":{\"edges\":[{\"text\":\"nice\"},{\"text\":\"#set #sea\"}]},"
                + "\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"display_url\":\"" + serve("/m/1.jpg", 30_000)
                + "\",\"is_video\":false}},{\"node\":{\"display_url\":\"" + serve("/m/2.jpg", 10)
                + "\",\"video_url\":\"" + serve("/m/2.mp4", 40_000) + "\",\"is_video\":true}}]}}");

        run("EXTRA_INSTAGRAM_URL", single);
        run("EXTRA_INSTAGRAM_URL", image);
        run("EXTRA_INSTAGRAM_URL", carousel);
        String[] names = {"vid1.mp4", "img1.jpg", "1.jpg", "2.mp4"};
        await(() -> {
            for (String name : names) {
                if (new File(dir, name).length() != served.get("/m/" + name).length) return false;
            }
            return true;
        });
        for (String name : names) {
            assertArrayEquals(name, served.get("/m/" + name), Files.readAllBytes(new File(dir, name).toPath()));
        }
        // Every request for 1.jpg comes before the first request for 2.mp4, so the carousel's
        // files are fetched one after the other.
        assertTrue(requested.lastIndexOf("/m/1.jpg") < requested.indexOf("/m/2.mp4")); // in sequence
        assertFalse(requested.contains("/m/vid1.jpg") || requested.contains("/m/2.jpg"));

        InstagramPost clip = new RealmAdStore(app).getPageInfo(single);
        assertEquals("Clip; take 2", clip.getCaption());
        assertTrue(clip.isVideo());
        assertEquals(new File(dir, "vid1.mp4").getPath(), clip.getMediaList().get(0).getPath());
        assertFalse(new RealmAdStore(app).getPageInfo(image).getMediaList().get(0).isVideo());
        InstagramPost set = new RealmAdStore(app).getPageInfo(carousel);
        assertEquals("Our set", set.getCaption());
        // The tag equals the text of the second comment, the one holding the hashtags, not the
        // first.
        assertEquals("#set #sea", set.getTag());
        assertEquals(2, set.getMediaList().size());
        assertEquals(new File(dir, "1.jpg").getPath(), set.getMediaList().get(0).getPath());
        assertFalse(set.getMediaList().get(0).isVideo());
        assertTrue(set.getMediaList().get(1).isVideo());

        // A saved post is skipped (its files, deleted meanwhile, are not fetched again); pages without
        // the script or with broken JSON save nothing.
        for (String name : names) {
            assertTrue(new File(dir, name).delete());
        }
        // Counts requests so far; running three pages should add exactly three page fetches and no
        // media.
        int before = requested.size();
        run("EXTRA_INSTAGRAM_URL", carousel);
        String none = page("/p/none", null);
        run("EXTRA_INSTAGRAM_URL", none);
        String broken = page("/p/broken", "{\"is_video\":");
        run("EXTRA_INSTAGRAM_URL", broken);
        // Waits a full second for any request beyond those three, expecting none.
        assertFalse(waitFor(() -> requested.size() > before + 3, 1_000));
        assertEquals(before + 3, requested.size());
        assertEquals(2, new RealmAdStore(app).getPageInfo(carousel).getMediaList().size());
        // A page without the shared-data script and one with cut-off JSON must both leave no
        // stored post.
        assertNull(new RealmAdStore(app).getPageInfo(none));
        assertNull(new RealmAdStore(app).getPageInfo(broken));
    }

    /**
     * Serves size random bytes at path and returns its full URL; tests compare downloaded files
     * against these bytes.
     */
    private String serve(String path, int size) {
        byte[] body = new byte[size];
        random.nextBytes(body);
        served.put(path, body);
        return url(path);
    }

    /**
     * Wraps the post JSON in the window._sharedData script the service parses; null gives a page
     * whose script holds no post.
     */
    private String page(String path, String media) {
        String script = media == null ? "var other = 1;"
                : "window._sharedData = {\"entry_data\":{\"PostPage\":[{\"graphql\":{\"shortcode_media\":" + media + "}}]}};";
        served.put(path, ("<html><body><script type=\"text/javascript\">" + script + "</script></body></html>").getBytes());
        return url(path);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    /** Starts the service with the app's intent and waits until its worker has handled it. */
    private void run(String extra, Serializable value) throws InterruptedException {
        // Starts the service the same way the app does, with a single extra carrying the URL or
        // request.
        Intent intent = new Intent(app, ProcessRepostIntentService.class).putExtra(extra, value);
        ServiceController<ProcessRepostIntentService> service =
                Robolectric.buildService(ProcessRepostIntentService.class, intent).create().startCommand(0, 1);
        // The service stops itself once its worker has handled the intent; idling the main looper
        // afterwards delivers the toasts and broadcasts it posted.
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Fails the test with "timed out" if the condition does not hold within 20 seconds.
        assertTrue("timed out", waitFor(done, 20_000));
    }

    /** Runs the main looper (and any service FileDownloader starts) until done or the time is up. */
    private boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // Returns true as soon as done holds and false once the deadline passes.
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null) {
                // Only FileDownloader's in-process download service is expected; the test creates
                // and starts it itself.
                assertEquals(FileDownloadService.SharedMainProcessService.class.getName(), started.getComponent().getClassName());
                Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, started).create().startCommand(0, 1);
            }
            // Each pass advances the main looper by 10 ms and then sleeps, giving the server and
            // download threads time to move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        return true;
    }

    private DownloadUpdate last() {
        // Throws on an empty list, so callers check for updates first unless an earlier step
        // already produced one.
        return updates.get(updates.size() - 1);
    }
}
