/*
 * Holds the per-screen provision logic that the factories in this package call inside their get.
 * createActivityHelper builds a fresh helper, and each bind method hands back the concrete
 * presenter it is given, typed as the presenter interface the screens depend on. The factories
 * first obtain that concrete presenter from an upstream provider, then pass it through the
 * matching bind method.
 */
package def.package_.fface;

import android.app.Activity;

import com.core.imosys.exoplayer.PlayerPresenter;
import com.core.imosys.exoplayer.PlayerPresenterImpl;
import com.core.imosys.exoplayer.PlayerView;
import com.core.imosys.ui.detail.DetailMvpPresenter;
import com.core.imosys.ui.detail.DetailMvpView;
import com.core.imosys.ui.detail.DetailPresenter;
import com.core.imosys.ui.detail2.DetailView;
import com.core.imosys.ui.download.DownloadMvpPresenter;
import com.core.imosys.ui.download.DownloadPresenter;
import com.core.imosys.ui.download.DownloadView;
import com.core.imosys.ui.facebook.FaceBookPresenter;
import com.core.imosys.ui.facebook.FaceBookPresenterImpl;
import com.core.imosys.ui.facebook.FaceBookView;
import com.core.imosys.ui.fragement_demo.DemoPresenter;
import com.core.imosys.ui.fragement_demo.DemoPresenterImpl;
import com.core.imosys.ui.fragement_demo.DemoView;
import com.core.imosys.ui.main.MainPresenter;
import com.core.imosys.ui.main.MainPresenterImpl;
import com.core.imosys.ui.main.MainView;
import com.core.imosys.ui.splash.SplashPresenter;
import com.core.imosys.ui.splash.SplashPresenterImpl;
import com.core.imosys.ui.splash.SplashView;

/**
 * This module provides all common dependencies between Activities
 */
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new helper on every call, and ActivityHelperFactory calls it once per get.
     */
    ActivityHelper createActivityHelper() {
        return new ActivityHelper();
    }

    /**
     * Returns the argument unchanged and only widens its static type from the implementation to
     * the interface. A null argument therefore comes back as null, and the calling factory's null
     * check then throws.
     */
    PlayerPresenter<PlayerView> bindPlayerPresenter(final PlayerPresenterImpl<PlayerView> presenter) {
        return presenter;
    }

    DetailMvpPresenter<DetailMvpView> bindDetailPresenter(final DetailPresenter<DetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Written with fully qualified names because the detail and detail2 packages both declare
     * DetailMvpPresenter and DetailPresenter.
     */
    com.core.imosys.ui.detail2.DetailMvpPresenter<DetailView> bindDetail2Presenter(final com.core.imosys.ui.detail2.DetailPresenter<DetailView> presenter) {
        return presenter;
    }

    DownloadMvpPresenter<DownloadView> bindDownloadPresenter(final DownloadPresenter<DownloadView> presenter) {
        return presenter;
    }


    FaceBookPresenter<FaceBookView> bindFacebookPresenter(final FaceBookPresenterImpl<FaceBookView> presenter) {
        return presenter;
    }

    DemoPresenter<DemoView> bindDemoPresenter(final DemoPresenterImpl<DemoView> presenter) {
        return presenter;
    }

    MainPresenter<MainView> bindMainPresenter(final MainPresenterImpl<MainView> presenter) {
        return presenter;
    }

    SplashPresenter<SplashView> bindSplashPresenter(final SplashPresenterImpl<SplashView> presenter) {
        return presenter;
    }
}
