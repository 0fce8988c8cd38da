/*
 * Lists saved downloads in a RecyclerView and hands user actions to a presenter. initData sets up
 * the list, registers a receiver that forwards progress updates to the presenter, and asks for the
 * saved entries. showItems then builds the adapter and schedules an ad request. Item callbacks
 * open entries in the detail or player screen, delete them, or start ProcessRepostIntentService.
 * The host activity drives selection through a DownloadHostAdapter registered in onCreateView.
 * onDestroyView detaches the presenter and unregisters the receiver.
 */
package com.core.imosys.ui.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.imosys.R;
import com.core.imosys.exoplayer.PlayerActivity;
import com.core.imosys.service.ProcessRepostIntentService;
import com.core.imosys.ui.adapter.DownloadListAdapter;
import com.core.imosys.ui.detail2.DetailActivity2;
import com.core.imosys.ui.facebook.FacebookActivity;
import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseFragment;
import def.package_.fface.DownloadRequest;
import def.package_.fface.DownloadUpdate;
import def.package_.fface.DownloadEntry;
import def.package_.fface.MediaSource;

import java.util.ArrayList;

public class DownloadFragment extends BaseFragment implements DownloadListAdapter.ItemListener, DownloadView {

	/**
	 * Created by the first showItems call and reused after that. It is null until then, so
	 * updateItem, refreshList, deleteSelected and setAllChecked all need showItems to have run.
	 */
	private DownloadListAdapter adapter;

	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;

	/**
	 * Kept so that onDestroyView can unregister the same receiver instance.
	 */
	private BroadcastReceiver receiver;

	DownloadMvpPresenter<DownloadView> presenter;

	private LinearLayoutManager layoutManager;

	/**
	 * Set from its own bind call in onCreateView and unbound in onDestroyView. It is separate from
	 * the binder passed to setUnbinder.
	 */
	Unbinder unbinder;

	public static DownloadFragment newInstance() {
		Bundle args = new Bundle();
		DownloadFragment fragment = new DownloadFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return 2131427394;
	}

	@Override
	protected void bindViews(View rootView) {
		getComponent().inject(this);
		setUnbinder(ButterKnife.bind(this, rootView));
		// Attaching registers the presenter's Realm listener. The view must be attached before
		// loadDownloads calls back showItems.
		presenter.attachView(this);
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {
		layoutManager = new LinearLayoutManager(getBaseActivity());
		recyclerview.setLayoutManager(layoutManager);
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				DownloadUpdate update = (DownloadUpdate) intent.getSerializableExtra("BROAD_CAST_DATA");
				// Broadcasts without this serialized extra are ignored.
				if (update != null) {
					presenter.onDownloadUpdate(update);
				}
			}
		};
		IntentFilter filter = new IntentFilter("ProcessRepostIntentService.RECEIVER");
		// From API 33 on, a runtime receiver needs an export flag; RECEIVER_NOT_EXPORTED limits it
		// to broadcasts from this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getBaseActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			getBaseActivity().registerReceiver(receiver, filter);
		}
		presenter.loadDownloads(getBaseActivity());
	}

	@Override
	public void onAdLoaded(NativeAd nativeAd) {
		// The presenter stores every ad, even one that arrives before the list exists, so
		// buildItems can place it.
		presenter.addAd(nativeAd);
		if (adapter != null) {
			// The adapter is changed on the main looper's thread, whatever thread delivers the ad.
			new Handler(getBaseActivity().getMainLooper()).post(() -> addAd(nativeAd));
		}
	}

	private void addAd(NativeAd ad) {
		this.adapter.addNativeAd(ad);
	}

	@Override
	public void showItems(ArrayList<DownloadEntry> data) {
		if (adapter == null) {
			// Later calls keep the first adapter and its data, so the list passed to a second
			// showItems is not applied.
			adapter = new DownloadListAdapter(getBaseActivity(), data, DownloadFragment.this);
		}
		recyclerview.setAdapter(adapter);

		adapter.setRecyclerView(recyclerview);
		// Request ads a few seconds after the list is shown
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				presenter.loadAds(getBaseActivity());
			}
		}, 3000L);
	}

	@Override
	public void updateItem(DownloadEntry changedItem, int status) {
		adapter.performAction(changedItem, status);
		// For status 4 the list also scrolls back to its first row.
		if (status == 4) {
			layoutManager.scrollToPosition(0);
		}
	}

	@Override
	public void refreshList() {
		adapter.removeAdItems();
	}

	@Override
	public void onDestroyView() {

		// Detaching first makes the presenter remove its Realm listener before the view goes away.
		presenter.detachView();
		getBaseActivity().unregisterReceiver(receiver);
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, inflate);
		((FacebookActivity) getBaseActivity()).setDownloadHost(new DownloadHostAdapter(this));
		return inflate;
	}

	@Override
	public void onPathOpen(String url) {
		Intent intent = new Intent(getBaseActivity(), DetailActivity2.class);
		intent.putExtra("EXTRA_INSTAGRAM_URL", url);
		// The detail screen opens with download off, so its save button stays hidden.
		intent.putExtra("EXTRA_ALLOW_DOWNLOAD", false);
		startActivity(intent);
	}

	@Override
	public void onEntryClick(MediaSource pageData) {
		Intent i = new Intent(getBaseActivity(), PlayerActivity.class);
		i.putExtra("com.imosys.action.VIEW", "com.imosys.action.VIEW");
		i.putExtra("EXTRA_INSTAGRAM_URL", pageData.getInstagramUrl());
		i.putExtra("ETRA_VIDEO_URL", pageData.getVideoUrl());
		i.putExtra("EXTRA_ALLOW_DOWNLOAD", false);
		// The result goes to the host activity under request code 10001, not to this fragment.
		getBaseActivity().startActivityForResult(i, 10001);
	}

	@Override
	public void onPathDelete(String path) {
		// The deletion goes to storage through the presenter; the adapter is not changed here.
		presenter.removeItem(path, getBaseActivity());
	}

	@Override
	public void onMediaOpen(String url, boolean isVideo) {
		// Without a connection, only a toast is shown and no service is started.
		if(!isConnected()) {
			showToastResource(2131689677);
			return;
		}
		Intent repostIntent = new Intent(getBaseActivity(), ProcessRepostIntentService.class);
		DownloadRequest request = new DownloadRequest(url, "", isVideo);
		repostIntent.putExtra("EXTRA_FACEBOOK_URL", request);
		getBaseActivity().startService(repostIntent);
	}

	/**
	 * Needs the list to exist: adapter is null until showItems has run once.
	 */
	public void setSelectMode(boolean selectMode) {
		adapter.setSelectMode(selectMode);
	}

	public void deleteSelected() {
		// Storage deletion runs first, and then the adapter drops the rows for the paths it
		// reports as selected.
		this.presenter.removeItems(adapter.getSelectedFiles());
		adapter.removeByPaths(adapter.getSelectedFiles());
	}

	public void setAllChecked(boolean checked) {
		adapter.setAllChecked(checked);
	}
}
