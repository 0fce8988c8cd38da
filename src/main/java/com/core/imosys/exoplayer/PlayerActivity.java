package com.core.imosys.exoplayer;

import android.content.Intent;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.core.imosys.R;
import com.core.imosys.service.ProcessRepostIntentService;

import def.package_.fface.BaseActivity;
import def.package_.fface.DownloadRequest;

/**
 * Plays a video: a saved file (EXTRA_ALLOW_DOWNLOAD false) or, as a preview, a link that can be
 * saved from here (EXTRA_ALLOW_DOWNLOAD true).
 */
public class PlayerActivity extends BaseActivity implements PlayerView {
    PlayerPresenter<PlayerView> presenter;
    RelativeLayout actionBar;
    View divider;
    private String videoUrl;
    private boolean allowDownload;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public void initViews() {
        getComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        videoUrl = getIntent().getStringExtra("ETRA_VIDEO_URL");
        allowDownload = getIntent().getBooleanExtra("EXTRA_ALLOW_DOWNLOAD", false);
        presenter.setSource(getIntent().getStringExtra("EXTRA_INSTAGRAM_URL"), videoUrl);
        // A preview has no saved file to open or share.
        if (allowDownload) {
            findViewById(R.id.btn_open).setVisibility(View.GONE);
            findViewById(R.id.btn_share).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(videoUrl);
        videoView.start();
    }

    public void onViewClicked() {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                if (allowDownload) {
                    Intent intent = new Intent(this, ProcessRepostIntentService.class);
                    intent.putExtra("EXTRA_FACEBOOK_URL", new DownloadRequest(videoUrl, "", true));
                    startService(intent);
                    onSaveComplete();
                } else {
                    presenter.showMenu(this, view);
                }
                break;
            case R.id.btn_open:
                presenter.openVideo(this);
                break;
            case R.id.btn_share:
                presenter.shareVideo(this);
                break;
        }
    }

    @Override
    public void onSaveComplete() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
