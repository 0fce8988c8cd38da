/*
 * Downloads media in response to start intents, on the IntentService worker thread. A page-URL
 * extra is fetched and its embedded script JSON parsed; then the first post's media, either one
 * item or every carousel item, is queued for sequential download and recorded in the store. A
 * DownloadRequest extra starts a single download whose listener broadcasts status codes and
 * updates the stored page flags. Both paths reassign the shared downloadCallback field, and every
 * listener callback first ignores tasks whose listener is not that field's current value.
 */
package com.core.imosys.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.R;
import com.core.imosys.ui.facebook.FacebookActivity;
import com.core.imosys.ui.main.MainActivity;

import def.package_.fface.AdResponse;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.FileDownloadListener;
import def.package_.fface.DownloadUpdate;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import def.package_.fface.DownloadRequest;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import com.google.gson.Gson;
import def.package_.fface.SidecarEdges;
import def.package_.fface.MediaSource;
import def.package_.fface.MediaUtils;
import def.package_.fface.NetworkUtils;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import def.package_.fface.MediaEdge;
import def.package_.fface.PageRequest;
import def.package_.fface.RealmAdStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProcessRepostIntentService extends IntentService
{

	/**
	 * Returned by getClassName and used as the log tag for listener errors.
	 */
	private static final String className = ProcessRepostIntentService.class.getName();
	/**
	 * Incremented on each showDownloadNotification call; because it is static, the count persists
	 * across service instances in the same process.
	 */
	public static int notificationCount = 0;
	private ArrayList<Object> pendingList = new ArrayList<>();
	/**
	 * Each download call replaces this field, and the callbacks compare a task's listener against
	 * it, so only tasks started with the latest listener get handled.
	 */
	private FileDownloadListener downloadCallback;

	static String getClassName()
	{
		return className;
	}

	/**
	 * One Intent object is reused for every broadcast; each send overwrites its "BROAD_CAST_DATA"
	 * extra first.
	 */
	private Intent broadcastIntent;

	public ProcessRepostIntentService()
	{
		super("ProcessRepostIntentService");
	}

	public ProcessRepostIntentService(String name)
	{
		super(name);
	}

	@Override public void onCreate()
	{
		super.onCreate();
		broadcastIntent = new Intent("ProcessRepostIntentService.RECEIVER");
	}

	@Override protected void onHandleIntent(Intent intent)
	{
		// Both extras are read from the same intent, so one intent can start both downloads, with
		// the page URL handled first.
		if (intent != null) {
			String data = intent.getExtras().getString("EXTRA_INSTAGRAM_URL");
			DownloadRequest request = (DownloadRequest) intent.getExtras().getSerializable("EXTRA_FACEBOOK_URL");
			if (!TextUtils.isEmpty(data)) {
				// A page that fails to fetch or parse yields null and is skipped without any
				// message.
				AdResponse response = parseInstagramMedia(data);
				if (response != null) {
					downloadInstagramMedia(response, data);
				}
			}

			if (request != null) {
				downloadFacebookVideo(request);
			}
		}
	}

	private void showToastOnUiThread(String data)
	{
		// A Handler on the main looper makes the Toast show on the UI thread, even though this is
		// called from the worker thread.
		Handler h = new Handler(Looper.getMainLooper());
		h.post(() -> showToast(data));
	}

	private void showToast(String data)
	{
		Toast.makeText(getApplicationContext(), data, Toast.LENGTH_SHORT).show();
	}

	private void downloadFacebookVideo(DownloadRequest request)
	{
		// An offline request ends here with a toast, before anything is written to the store.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			showToastOnUiThread(getString(R.string.app_error_internet_connection));
			return;
		}

		// A stored record that is neither completed nor failed means this URL is still downloading, so
		// the request is refused. A completed or failed record allows a fresh download.
		MediaSource pageData = RealmAdStore.create(this).getPageData(request.getUrl());
		if (pageData != null && !pageData.isCompleted() && !pageData.isFailed()) {
			showToastOnUiThread(getString(R.string.file_still_downloading));
			return;
		}

		showToastOnUiThread(getString(R.string.on_download_start));

		String downloadDir = getDownloadDirectory().getPath();

		downloadCallback = createDownloadListener(false);

		// The stored file path is the download directory, File.separator, then the name
		// MediaUtils.getFileName derives from the request URL.
		PageRequest pageRequest =
			new PageRequest(request.getUrl(), downloadDir + File.separator + MediaUtils.getFileName(request.getUrl()),
				request.isVideo());

		// The record is stored before the task starts, because each broadcasting callback returns
		// early when getPageData finds no record for the URL.
		RealmAdStore.create(this)
			.addPage(pageRequest, request.getTitle());

		MediaSource mediaData =
			new MediaSource(pageRequest.getUrl(), pageRequest.getFilePath(), false, request.getTitle(), 0, false,
				request.isVideo());

		// broadcast initial data
		if (pageData == null) {
			// The status-4 broadcast with zero progress is sent only for a URL with no earlier
			// record; re-downloading a completed or failed URL skips it.
			broadcastDownloadStatus(mediaData, 4, 0);
		}

		// The MediaSource tag is what the callbacks cast and broadcast; setPath with true passes
		// downloadDir as a directory, and one automatic retry is allowed.
		FileDownloader.getImpl().create(request.getUrl()).setTag(mediaData).setPath(downloadDir, true)
			.setListener(new NotificationDownloadListener(new FileDownloadNotificationHelper<DownloadNotification>()))
			.setListener(downloadCallback).setAutoRetryTimes(1).start();
	}

	private void broadcastDownloadStatus(MediaSource mediaData, int status, int progress)
	{
		// Status codes sent by the callers are 4 before starting, 3 with percent progress, 5 on
		// connect, 1 with 100 on completion, and 2 on error.
		DownloadUpdate carrierData = new DownloadUpdate(mediaData, progress, status);
		broadcastIntent.putExtra("BROAD_CAST_DATA", carrierData);
		sendBroadcast(broadcastIntent);
	}

	/**
	 * Returns null when the fetch throws IOException, when Gson throws, or when no body script
	 * contains "window._sharedData"; otherwise it returns the first matching script's parsed
	 * object.
	 */
	private AdResponse parseInstagramMedia(String currentUrl)
	{

		Document doc;
		AdResponse adResponse = null;

		try {
			doc = Jsoup.connect(currentUrl).get();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// Only text/javascript scripts inside the body are searched, in document order.
		Iterator<Element> allElements =
			doc.getElementsByTag("body").select("script[type=text/javascript]").iterator();

		while (allElements.hasNext()) {

			String jsData = allElements.next().toString();

			if (!jsData.contains("window._sharedData")) continue;

			// Takes the text from the first "{" up to the last "}". For example, "x = {\"a\":\";\"};"
			// yields {"a":";"}.
			String jsonData = jsData.substring(jsData.indexOf("{"), jsData.lastIndexOf("}") + 1);

			Gson gson = new Gson();

			try {
				adResponse = gson.fromJson(jsonData, AdResponse.class);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			// Stops at the first script that contains the marker, even if later scripts contain it
			// too.
			break;
		}

		return adResponse;
	}

	private void downloadInstagramMedia(AdResponse adResponse, String rawUrl)
	{
		// Unlike the request path, an offline call here returns without a toast.
		if (!NetworkUtils.isNetworkAvailable(this)) return;

		RealmAdStore rDataManager = RealmAdStore.create(this);

		// A page URL that is already cached is not downloaded again.
		if (rDataManager.isCached(rawUrl)) {
			return;
		}

		downloadCallback = createDownloadListener(true);

		ArrayList<PageRequest> downloadList = new ArrayList<>();
		FileDownloadQueueSet asyncGroup = new FileDownloadQueueSet(downloadCallback);
		List<BaseDownloadTask> list = new ArrayList<>();
		// Every lookup in this method reads post 0 only, so any further posts are ignored.
		boolean isVideo =
			adResponse.getEntryData().getPosts().get(0).getData().getMedia()
				.isVideo();

		// The response is saved and the notification shown before any task is created.
		rDataManager.saveResponse(adResponse, rawUrl);
		showDownloadNotification();
		// Turns off progress callbacks for the whole group, so the listener gets no progress
		// events for these tasks.
		asyncGroup.disableCallbackProgressTimes();
		SidecarEdges carousel =
			adResponse.getEntryData().getPosts().get(0).getData().getMedia().getCarousel();
		// Without a carousel, one file is queued: the video URL for a video, otherwise the display
		// URL.
		if (carousel == null) {
			String originUrl;
			if (!adResponse.getEntryData().getPosts().get(0).getData().getMedia()
				.isVideo()) {
				originUrl = adResponse.getEntryData().getPosts().get(0).getData().getMedia()
					.getDisplayUrl();
			} else {
				originUrl = adResponse.getEntryData().getPosts().get(0).getData().getMedia()
					.getVideoUrl();
			}
			// Each PageRequest keeps the page URL as its url and the media URL as its download
			// URL, so every item of one page shares the same url in the store.
			PageRequest pageRequest = new PageRequest(rawUrl,
				getDownloadDirectory().getPath() + File.separator + MediaUtils
					.getFileName(originUrl), isVideo);
			pageRequest.setDownloadUrl(originUrl);
			downloadList.add(pageRequest);
		} else {

			// download every item of carousal
			String mediaUrl;
			for (MediaEdge cItem : carousel.getItems()) {
				// The video flag comes from each item's own node, not from the post-level isVideo
				// read above.
				if (cItem.getNode().isVideo()) {
					mediaUrl = cItem.getNode().getVideoUrl();
					PageRequest pageRequest = new PageRequest(rawUrl,
						getDownloadDirectory().getPath() + File.separator + MediaUtils
							.getFileName(mediaUrl), true);
					pageRequest.setDownloadUrl(mediaUrl);
					downloadList.add(pageRequest);
				} else {
					mediaUrl = cItem.getNode().getDisplayUrl();
					PageRequest pageRequest = new PageRequest(rawUrl,
						getDownloadDirectory()
							.getPath() + File.separator + MediaUtils.getFileName(mediaUrl), false);
					pageRequest.setDownloadUrl(mediaUrl);
					downloadList.add(pageRequest);
				}
			}
		}

		BaseDownloadTask mTask;

		// Tags here are PageRequest, not MediaSource. Also, this path uses the carousel listener
		// (true), so its callbacks never broadcast or update the store.
		for (PageRequest pageRequest : downloadList) {
			mTask = FileDownloader.getImpl().create(pageRequest.getDownloadUrl()).setTag(pageRequest)
				.setPath(getDownloadDirectory().getPath(), true);
			list.add(mTask);
			// Each file is recorded under the page URL before the queue starts.
			rDataManager.addFile(pageRequest.getUrl(), pageRequest.getFilePath(), pageRequest.isVideo());
		}

		asyncGroup.setAutoRetryTimes(1);
		// Tasks run one after another in list order; start comes last so the retry and ordering
		// settings apply.
		asyncGroup.downloadSequentially(list);
		asyncGroup.start();
	}

	private File getDownloadDirectory()
	{
		// The folder "FBDownloader" under the external storage root; the mkdirs result is only
		// logged, and the File is returned whether or not the folder exists.
		File sdCard = Environment.getExternalStorageDirectory();
		File dir = new File(sdCard, "FBDownloader");
		if (!dir.exists()) {
			if (dir.mkdirs()) {
				Log.e("MK", "TRUE");
			} else {
				Log.e("MK", "FALSE");
			}
		}
		return dir;
	}

	/**
	 * Passing true gives a listener whose callbacks only do the stale-listener check; false
	 * enables the broadcasts, store updates and media scan for MediaSource-tagged tasks.
	 */
	private FileDownloadListener createDownloadListener(final boolean downloadingImageCarousel)
	{
		return new FileDownloadListener()
		{

			@Override
			protected void pending(final BaseDownloadTask task, final int currentOffset,
				final int totalLength)
			{
				// pending, paused, warn, blockComplete and retry do nothing beyond this check.
				if (task.getListener() != downloadCallback) {
					return;
				}
			}

			@Override
			protected void progress(final BaseDownloadTask task, final int currentOffset,
				final int totalLength)
			{
				if (task.getListener() != downloadCallback) {
					return;
				}
				if (!downloadingImageCarousel && task.getTag() instanceof MediaSource) {
					MediaSource pageData = (MediaSource) task.getTag();

					RealmAdStore rDataManager = RealmAdStore.create(
						ProcessRepostIntentService.this);

					// Progress is broadcast only while the store still holds a record for the URL.
					MediaSource data = rDataManager.getPageData(pageData.getUrl());

					if (data == null) {
						return;
					}

					// Integer percent. For example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
					int progress = (int) (currentOffset * 100L / totalLength);

					broadcastDownloadStatus(pageData, 3, progress);
				}
			}

			@Override
			protected void connected(final BaseDownloadTask task, final String etag,
				final boolean isRam, final int connectionMode,
				final int blockCount)
			{
				super.connected(task, etag, isRam, connectionMode, blockCount);
				if (task.getListener() != downloadCallback) {
					return;
				}

				if (!downloadingImageCarousel && task.getTag() instanceof MediaSource) {
					MediaSource pageData = (MediaSource) task.getTag();

					RealmAdStore rDataManager = RealmAdStore.create(
						ProcessRepostIntentService.this);

					MediaSource data = rDataManager.getPageData(pageData.getUrl());

					if (data == null) {
						return;
					}

					// On connect, status 5 is broadcast and setPageFlag is called with false;
					// error makes the same call with true after broadcasting status 2.
					broadcastDownloadStatus(pageData, 5, 0);

					RealmAdStore.create(ProcessRepostIntentService.this)
						.setPageFlag(false, pageData.getUrl());
				}
			}

			@Override
			protected void completed(BaseDownloadTask task)
			{
				if (task.getListener() != downloadCallback) {
					return;
				}

				if (!downloadingImageCarousel && task.getTag() instanceof MediaSource) {
					MediaSource pageData = (MediaSource) task.getTag();

					RealmAdStore rDataManager = RealmAdStore.create(
						ProcessRepostIntentService.this);

					MediaSource data = rDataManager.getPageData(pageData.getUrl());

					if (data == null) {
						return;
					}

					// Broadcasts 100 percent with status 1, then marks the page done in the store.
					broadcastDownloadStatus(pageData, 1, 100);
					RealmAdStore.create(ProcessRepostIntentService.this)
						.markPageDone(pageData.getUrl());
				}

				// The scan sits outside the block above, so it runs even when no stored record was
				// found.
				if (!downloadingImageCarousel) {
					scanMediaFile(((MediaSource) task.getTag()).getFilePath());
				}
			}

			@Override
			protected void paused(final BaseDownloadTask task, final int currentOffset,
				final int totalLength)
			{
				if (task.getListener() != downloadCallback) {
					return;
				}
			}

			@Override
			protected void error(final BaseDownloadTask task,
				final Throwable thrower)
			{
				// Errors are logged before the stale-listener check, so errors from every task
				// reach the log; String.valueOf turns a null message into "null".
				Log.e(getClassName(), String.valueOf(thrower.getMessage()));
				if (task.getListener() != downloadCallback) {
					return;
				}

				if (!downloadingImageCarousel && task.getTag() instanceof MediaSource) {
					MediaSource pageData = (MediaSource) task.getTag();

					RealmAdStore rDataManager = RealmAdStore.create(
						ProcessRepostIntentService.this);

					MediaSource data = rDataManager.getPageData(pageData.getUrl());

					if (data == null) {
						return;
					}

					broadcastDownloadStatus(pageData, 2, 0);

					RealmAdStore.create(ProcessRepostIntentService.this)
						.setPageFlag(true, pageData.getUrl());
				}
			}

			@Override
			protected void warn(final BaseDownloadTask task)
			{
				if (task.getListener() != downloadCallback) {
					return;
				}
			}

			@Override
			protected void blockComplete(final BaseDownloadTask task)
			{

				if (task.getListener() != downloadCallback) {
					return;
				}

			}

			@Override
			protected void retry(final BaseDownloadTask task,
				Throwable ex, int responseCode,
				int blockCount)
			{
				// The superclass retry runs before the check, for every task.
				super.retry(task, ex, responseCode, blockCount);
				if (task.getListener() != downloadCallback) {
					return;
				}

			}
		};
	}

	/**
	 * On Android O and later, the channel is created on every call. The fixed notify id 1234 means
	 * each call replaces the previous notification instead of adding another.
	 */
	void showDownloadNotification()
	{
		String CHANNEL_ID = "123456";

		Uri notificationsSound =
			RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder mBuilder;

		if (android.os.Build.VERSION.SDK_INT >=
			android.os.Build.VERSION_CODES.O) {
			int importance = NotificationManager.IMPORTANCE_HIGH;
			CharSequence name = getString(R.string.download_emoji);
			String description = getString(R.string.download_emoji);

			NotificationChannel mChannel =
				new NotificationChannel(CHANNEL_ID, name, importance);
			mChannel.setDescription(description);
			NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(mChannel);
		}

		Intent notificationIntent =
			new Intent(this, MainActivity.class);
		// Tapping opens MainActivity in a fresh task, clearing any existing one, and setAutoCancel
		// removes the notification after the tap.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
			Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PendingIntent intent =
			PendingIntent.getActivity(this, 0, notificationIntent, 0);

		notificationCount++;

		String title = getString(R.string.downloading_emoji);
		mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
			.setSmallIcon(R.mipmap.ic_launcher)
			.setContentTitle(android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? "" : getString(2131689706))
			.setContentText(title)
			.setPriority(NotificationCompat.PRIORITY_HIGH)
			.setSound(notificationsSound)
			.setContentIntent(intent)
			.setAutoCancel(true)
			.setGroup("group")
			.setGroupSummary(true);

		NotificationManagerCompat notificationManagerCompat =
			NotificationManagerCompat.from(this);
		notificationManagerCompat.notify(1234,
			mBuilder.build());
	}

	private void scanMediaFile(String pathToScan)
	{
		ArrayList<String> list = new ArrayList();
		list.add(pathToScan);

		// The single path goes in as a one-element array with null MIME types; the completion
		// callback only logs the path.
		MediaScannerConnection.scanFile(this, list.toArray(new String[list.size()]),
			null,
			(path, uri) -> Log.e("SCAN COMPLETED: ", path));
	}

	/**
	 * Supplies the per-task progress notifications that the library's notification helper shows.
	 */
	private class NotificationDownloadListener extends FileDownloadNotificationListener
	{
		public NotificationDownloadListener(FileDownloadNotificationHelper factory)
		{
			super(factory);
		}

		@Override
		protected BaseNotificationItem create(final BaseDownloadTask task)
		{
			// Every task gets the same fixed title and description; only the status word appended
			// in show differs.
			return new DownloadNotification(task.getId(), "min set demo title",
				" min set demo desc");
		}

		@Override
		public void destroyNotification(final BaseDownloadTask task)
		{
			super.destroyNotification(task);
		}
	}

	public class DownloadNotification extends BaseNotificationItem
	{

		PendingIntent contentIntent;
		NotificationCompat.Builder notificationBuilder;

		private DownloadNotification(final int id, final String title,
			final String info)
		{
			super(id, title, info);

			// The two intents form a back stack, with FacebookActivity opening on top of
			// MainActivity.
			Intent[] intents =
				new Intent[] { Intent.makeMainActivity(new ComponentName(ApplicationImpl.appContext, MainActivity.class)),
					new Intent(ApplicationImpl.appContext, FacebookActivity.class) };

			contentIntent = PendingIntent
				.getActivities(ApplicationImpl.appContext, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);

			notificationBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext());
			// Ongoing, so the notification can't be swiped away, and shown at minimum priority.
			notificationBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS).setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MIN);

			notificationBuilder
				.setContentTitle(getTitle())
				.setContentText(info).setContentIntent(contentIntent).setSmallIcon(R.mipmap.ic_launcher);
		}

		@Override
		public void show(final boolean statusChanged,
			final int downloadStatus,
			final boolean isShowProgress)
		{
			String status = getDesc();

			// Codes not listed leave the description unchanged; for example, -3 turns " min set
			// demo desc" into " min set demo desc completed".
			switch (downloadStatus) {
				case -4:
					status += " warn";
					break;

				case -3:
					status += " completed";
					break;

				case -2:
					status += " paused";
					break;

				case -1:
					status += " error";
					break;

				case 1:
					status += " pending";
					break;

				case 3:
					status += " progress";
					break;

				case 5:
					status += " retry";
					break;

				case 6:
					status += " started";
					break;
			}

			notificationBuilder.setContentTitle(getTitle()).setContentText(status);

			if (statusChanged) {
				notificationBuilder.setTicker(status);
			}

			// When isShowProgress is false, the bar is indeterminate; total and sofar come from
			// the notification item.
			notificationBuilder.setProgress(getTotal(), getSofar(), !isShowProgress);

			// Posted under the task id, so each download keeps its own notification, updated in
			// place.
			getManager().notify(getId(), notificationBuilder.build());
		}
	}
}
