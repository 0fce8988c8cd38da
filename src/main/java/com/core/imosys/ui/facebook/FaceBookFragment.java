/*
 * Shows the mobile site at homeUrl in a WebView and injects a script that adds download buttons
 * next to the videos and images it finds. Those buttons call back into this fragment through the
 * DownloaderInterface bridge, which checks the current page's host and hands the link to
 * ProcessRepostIntentService as a DownloadRequest. initData relies on bindViews having run first,
 * since it uses the injected presenter and the bound webview, reload and swipeRefresh. The
 * WebViewClient records currentPageUrl on each page start, and the bridge methods read that field.
 * Pull-to-refresh, the reload panel and back presses (through the WebViewBackHandler registered on
 * FacebookActivity) all drive the same webview.
 */
package com.core.imosys.ui.facebook;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.exoplayer.PlayerActivity;
import com.core.imosys.service.ProcessRepostIntentService;
import com.core.imosys.ui.custom.CustomSwipeRefreshLayout;
import com.core.imosys.ui.main.MainActivity;
import com.mopub.nativeads.NativeAd;

import def.package_.fface.BaseFragment;
import def.package_.fface.DownloadRequest;
import def.package_.fface.MediaUtils;

import java.io.IOException;

/**
 * Acts as its own refresh listener and scroll callback for swipeRefresh, and as the view for
 * presenter. presenter is filled by getComponent().inject in bindViews, not by newInstance.
 */
public class FaceBookFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CustomSwipeRefreshLayout.CanChildScrollUpCallback, FaceBookView {
    public static final String TAG = "FaceBookFragment";
    FaceBookPresenter<FaceBookView> presenter;

    @BindView(2131231148)
    WebView webview;

    @BindView(2131231037)
    LinearLayout reload;
    @BindView(2131231090)
    CustomSwipeRefreshLayout swipeRefresh;
    /**
     * Start page and fallback for every reload; pageUri, parsed from it in initData, is the
     * reference that isOnHomeSite compares pages against.
     */
    private String homeUrl = "https://m.facebook.com";
    private Uri pageUri;
    private volatile String currentPageUrl;
    /**
     * Holds a javascript: URL that defines and runs prepareVideo. That function walks story
     * containers, inline videos, image blocks, a lone video element, video roots and photo
     * slideshows, and appends styled Download buttons whose onClick calls
     * DownloaderInterface.processDownloadVideo or processDownloadImage with the media link. It
     * then changes the class, removes the sigil or sets data-isadd on each element it matched, so
     * a later run does not match it again.
     */
    String script;

    public static FaceBookFragment newInstance() {
        Bundle args = new Bundle();
        FaceBookFragment fragment = new FaceBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131427395;
    }

    @Override
    protected void bindViews(View view) {
        // Injection comes first so presenter is non-null when attachView runs below.
        // ButterKnife.bind fills webview, reload and swipeRefresh, and the returned Unbinder is
        // handed to setUnbinder.
        getComponent().inject(this);
        this.setUnbinder(ButterKnife.bind(FaceBookFragment.this, view));
        presenter.attachView(FaceBookFragment.this);
    }

    @Override
    protected void initListeners() {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initData() {
        // Parsed once here; isOnHomeSite returns false until this is set.
        pageUri = Uri.parse(homeUrl);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setCanChildScrollUpCallback(this);
        // Built-in script, replaced by scripts.txt when that file can be read
        script = "javascript:( function prepareVideo() { console.log(\"Start parse\"); var fontSize = 'small'; var buttonHeight = '30px'; var textColor = '#FFFFFF'; var buttonBg = '#ff4654'; var downloadVideoLabel = 'Download Video'; var downloadImageLabel = 'Download Image'; var fontFamily = 'sans-serif'; var stories = document.querySelectorAll('div[class=story_body_container]'); for(var j = 0; j < stories.length;j++){ var titleElement = stories[j].querySelectorAll('div[class=\"_5rgt _5nk5 _5msi\"]')[0]; var el = stories[j].querySelectorAll('div[data-sigil=\"inlineVideo\"]'); for(var i=0;i<el.length; i++){ var sigil = el[i].dataset.sigil; if(sigil.indexOf('inlineVideo') > -1){ delete el[i].dataset.sigil; var jsonData = JSON.parse(el[i].dataset.store); var thumbnail = el[i].getElementsByTagName(\"i\")[0].getAttribute(\"style\"); var thumbnailEnd = thumbnail.substring(thumbnail.indexOf('(') + 2,thumbnail.indexOf(')') - 1); var btn = document.createElement(\"BUTTON\"); var t = document.createTextNode(downloadVideoLabel); var title = \"No Title\"; if(titleElement != null){ if(titleElement.innerText != null){ title = \" \" +titleElement.innerText; }else { title = \"No Title\"; } } title = title.replace(/(\r\n\t|\n|\r\t)/gm,\"\"); var link = jsonData['src']; var titleEnd = title.trim() + \" \"; btn.appendChild(t); btn.style.color = textColor; btn.style.backgroundColor = buttonBg; btn.style.fontSize = fontSize; btn.style.height = buttonHeight; btn.style.fontFamily = fontFamily; btn.setAttribute('onClick', 'DownloaderInterface.processDownloadVideo(\"'+link+'\");'); el[i].parentElement.appendChild(btn); } } } var imagesOnes = document.querySelectorAll('div[class=_147s]'); for (var k = 0; k < imagesOnes.length; k++) { var image = imagesOnes[k]; imagesOnes[k].setAttribute(\"class\", \"_i81_\"); var thumbnail = imagesOnes[k].getElementsByTagName(\"i\")[0].getAttribute(\"style\"); var thumbnailEnd = thumbnail.substring(thumbnail.indexOf('(') + 2, thumbnail.indexOf(')') - 1); console.log(thumbnailEnd); var imagLink = \"link\"; var btn = document.createElement(\"BUTTON\"); var t = document.createTextNode(downloadImageLabel); btn.appendChild(t); btn.style.color = textColor; btn.style.height = buttonHeight; btn.style.backgroundColor = buttonBg; btn.style.fontSize = fontSize; btn.style.fontFamily = fontFamily; btn.setAttribute('onClick', 'DownloaderInterface.processDownloadImage(\"' + thumbnailEnd + '\");'); imagesOnes[k].parentElement.parentElement.appendChild(btn); } var images = document.querySelectorAll('div[class=_i81]'); for (var i = 0; i < images.length; i++) { var image = images[i].getElementsByTagName('img')[0]; images[i].setAttribute(\"class\", \"_i81_\"); var imagLink = image.src; var btn = document.createElement(\"BUTTON\"); var t = document.createTextNode(downloadImageLabel); btn.appendChild(t); btn.style.color = textColor; btn.style.height = buttonHeight; btn.style.backgroundColor = buttonBg; btn.style.fontSize = fontSize; btn.style.fontFamily = fontFamily; btn.setAttribute('onClick', 'DownloaderInterface.processDownloadImage(\"' + imagLink + '\");'); images[i].appendChild(btn); } var videoOne = document.getElementsByTagName('video'); if (videoOne != null && videoOne.length == 1) { var link = videoOne[0].getElementsByTagName(\"source\")[0].src; var data = videoOne[0].dataset.isadd; if (data != null) { } else { var btn = document.createElement(\"BUTTON\"); var t = document.createTextNode(downloadVideoLabel); btn.appendChild(t); btn.style.color = textColor; btn.style.height = buttonHeight; btn.style.backgroundColor = buttonBg; btn.style.fontSize = fontSize; btn.style.fontFamily = fontFamily; btn.setAttribute('onClick', 'DownloaderInterface.processDownloadVideo(\"' + link + '\");'); videoOne[0].setAttribute(\"data-isadd\", \"data\"); videoOne[0].parentElement.appendChild(btn); } } var rootVideos = document.querySelectorAll('div[class=_56be]'); for(var j = 0; j < rootVideos.length; j++){ var videos = rootVideos[j].getElementsByTagName('video'); if(videos.length > 0) rootVideos[j].setAttribute(\"class\",\"_56be_\"); for (var i = 0; i < videos.length; i++) { var id = \"123\"; var link = videos.item(i).src; var btn = document.createElement(\"BUTTON\"); var t = document.createTextNode(downloadVideoLabel); btn.appendChild(t); btn.style.color = textColor; btn.style.height = buttonHeight; btn.style.backgroundColor = buttonBg; btn.style.fontSize = fontSize; btn.style.fontFamily = fontFamily; btn.setAttribute('onClick', 'DownloaderInterface.processDownloadVideo(\"'+link+'\");'); videos[i].parentElement.insertBefore(btn, videos[i].parentElement.children[1]); } } var slideShows = document.querySelectorAll('i[data-sigil=\"photo-image\"]'); for (var i = 0; i < slideShows.length; i++){ var sigil = slideShows[i].dataset.sigil; if(sigil.indexOf('photo-image') > -1){ console.log(slideShows[i].parentElement.innerHTML); delete slideShows[i].dataset.sigil; var jsonData = JSON.parse(slideShows[i].dataset.store); var imagLink = jsonData['imgsrc']; var btn = document.createElement(\"BUTTON\"); var t = document.createTextNode(downloadImageLabel); btn.appendChild(t); btn.style.color = textColor; btn.style.height = buttonHeight; btn.style.backgroundColor = buttonBg; btn.style.fontSize = fontSize; btn.style.fontFamily = fontFamily; btn.setAttribute('onClick', 'DownloaderInterface.processDownloadImage(\"' + imagLink + '\");'); slideShows[i].parentElement.parentElement.appendChild(btn); slideShows[i].setAttribute('onClick', 'DownloaderInterface.processDownloadImage(\"' + imagLink + '\");'); } } } )()";
        // If reading scripts.txt throws IOException, the stack trace is printed and the built-in
        // script stays in place.
        try {
            script = MediaUtils.readFile(getBaseActivity(), "scripts.txt");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // JavaScript must be on for the injected script to run. The fragment is exposed as
        // DownloaderInterface, the name the script's buttons call, and the page can reach only its
        // @JavascriptInterface methods.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.addJavascriptInterface(this, "DownloaderInterface");
        // Cookies are accepted and synced so the site's session cookies are kept between loads;
        // refreshContent clears them.
        CookieSyncManager.createInstance(getBaseActivity());
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.getInstance().startSync();
        webview.setWebViewClient(new WebViewClient() {
            // Set by either onReceivedError overload and reset on every page start.
            boolean hasError = false;

            // Both overloads do the same thing. When the home redirect URL is requested and
            // presenter is not ready, presenter is put into its loading state. The base class
            // result is returned, so the WebView still handles the navigation itself.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.equals("https://m.facebook.com/home.php?_rdr") && !presenter.isReady()) {
                        presenter.setLoading(true);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Counterpart of the overload above for newer APIs, with the same check.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().equals("https://m.facebook.com/home.php?_rdr") && !presenter.isReady()) {
                        presenter.setLoading(true);
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                view.loadUrl(script);
                view.loadUrl("javascript:(window.onload=prepareVideo;)()");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded first, so bridge calls made during this load are checked against the
                // new page.
                currentPageUrl = url;
                hasError = false;
                if (!hasError) {
                    // A new load shows the webview and hides the reload panel. The null checks
                    // cover callbacks that arrive after unbind has cleared the view fields.
                    if (webview != null) {
                        webview.setVisibility(View.VISIBLE);
                    }
                    if (reload != null) {
                        reload.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // One more injection once the page has finished, to catch elements added after the
                // last resource load.
                view.loadUrl(script);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed page (not one of its images or scripts) hides the page and shows the
                // reload panel; tapping it retries via onViewClicked.
                if (!request.isForMainFrame()) return;
                if (webview != null) {
                    webview.setVisibility(View.GONE);
                }
                if (reload != null) {
                    reload.setVisibility(View.VISIBLE);
                }
                hasError = true;
            }

            // Overload for older APIs. Unlike the one above it has no main-frame check, so any
            // error it receives hides the page and shows the reload panel.
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (webview != null) {
                    webview.setVisibility(View.GONE);
                }
                if (reload != null) {
                    reload.setVisibility(View.VISIBLE);
                }
                hasError = true;
            }


        });
        // Initial load. The back handler registered next lets FacebookActivity.onBackPressed pass
        // presses to this webview; the cast requires the host activity to be a FacebookActivity.
        webview.loadUrl(homeUrl);
        ((FacebookActivity) getBaseActivity()).setBackPressHandler(new WebViewBackHandler(getBaseActivity(), webview));
        presenter.attachView(getBaseActivity());
    }

    /**
     * Returns true only when currentPageUrl has the same scheme as homeUrl and a host equal to it
     * ignoring case; the path plays no part. For example, any https path on the same host passes,
     * while the same host over http, or another host over https, fails. A null currentPageUrl, as
     * before the first page start, gives false.
     */
    private boolean isOnHomeSite() {
        String url = currentPageUrl;
        if (url == null || pageUri == null) return false;
        Uri uri = Uri.parse(url);
        return TextUtils.equals(pageUri.getScheme(), uri.getScheme())
                && pageUri.getHost() != null
                && pageUri.getHost().equalsIgnoreCase(uri.getHost());
    }

    /**
     * Called from the page's video buttons. It drops the call when the current page is off the
     * home host or the link is empty, then normalizes the link and starts a video download with an
     * empty name.
     */
    @JavascriptInterface
    public void processDownloadVideo(String link) {
        if (!isOnHomeSite()) return;
        if (link == null || TextUtils.isEmpty(link)) return;
        startDownload(MediaUtils.normalizeUrl(link), "", true);
    }

    /**
     * Same as processDownloadVideo, but the request is marked as an image (video false).
     */
    @JavascriptInterface
    public void processDownloadImage(String link) {

        if (!isOnHomeSite()) return;
        if (link == null || TextUtils.isEmpty(link)) return;
        startDownload(MediaUtils.normalizeUrl(link), "", false);
    }

    /**
     * The built-in script does not call this. A call from a page on the home host opens
     * PlayerActivity with the given id and URL, with download allowed, under request code 10001 on
     * the activity.
     */
    @JavascriptInterface
    public void previewVideo(String downloadId, String videoUrl) {
        if (!isOnHomeSite()) return;
        Intent intent = new Intent(getBaseActivity(), PlayerActivity.class);
        intent.putExtra("com.imosys.action.VIEW", "com.imosys.action.VIEW");
        intent.putExtra("EXTRA_INSTAGRAM_URL", downloadId);
        intent.putExtra("ETRA_VIDEO_URL", videoUrl);
        intent.putExtra("EXTRA_ALLOW_DOWNLOAD", true);
        getBaseActivity().startActivityForResult(intent, 10001);
    }

    /**
     * Packs url, name and the video flag into a DownloadRequest under the EXTRA_FACEBOOK_URL key
     * and starts ProcessRepostIntentService. The host check is left to the bridge methods that
     * call this.
     */
    public void startDownload(String url, String name, boolean video) {
        Intent intent = new Intent(getBaseActivity(), ProcessRepostIntentService.class);
        DownloadRequest request = new DownloadRequest(url, name, video);
        intent.putExtra("EXTRA_FACEBOOK_URL", request);
        getBaseActivity().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
    }


    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public void refreshContent() {
        // Clears every cookie the WebView holds, dropping any session the site kept in them, and
        // then loads homeUrl fresh.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().startSync();
        webview.loadUrl(homeUrl);
    }

    @OnClick
    public void onViewClicked() {
        // Reload panel tap: retries the current back/forward entry, or homeUrl when there is no
        // entry or its URL is empty.
        WebHistoryItem currentItem = webview.copyBackForwardList().getCurrentItem();
        if (currentItem != null && !TextUtils.isEmpty(currentItem.getUrl())) {
            webview.loadUrl(currentItem.getUrl());
        } else {
            webview.loadUrl(homeUrl);
        }
    }

    @Override
    public void onRefresh() {
        // Same reload choice as onViewClicked. The spinner is stopped at once instead of waiting
        // for the page to finish.
        WebHistoryItem currentItem = webview.copyBackForwardList().getCurrentItem();
        if (currentItem != null && !TextUtils.isEmpty(currentItem.getUrl())) {
            webview.loadUrl(currentItem.getUrl());
        } else {
            webview.loadUrl(homeUrl);
        }
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public boolean canChildScrollUp() {
        // Swipe-to-refresh may start only when the page is scrolled to the top; any positive
        // scrollY means a pull scrolls the page up first.
        return webview.getScrollY() > 0;
    }
}
