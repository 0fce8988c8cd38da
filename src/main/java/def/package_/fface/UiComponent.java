/*
 * Builds the screen-level injection graph for one activity module on top of an application
 * component. For each screen, initialize chains three pieces. First comes a factory for the
 * concrete presenter, fed by the shared dependencies and activity-helper providers. Then a binder
 * exposes that presenter as its interface through the ActivityModule, and a members injector sets
 * it on the screen. The inject overloads only delegate to these injectors, and Builder requires
 * both the module and the application component before building.
 */
package def.package_.fface;

import com.core.imosys.exoplayer.PlayerActivity;
import com.core.imosys.exoplayer.PlayerActivity_MembersInjector;
import com.core.imosys.exoplayer.PlayerPresenter;
import com.core.imosys.exoplayer.PlayerPresenterImpl;
import com.core.imosys.exoplayer.PlayerPresenter_Factory;
import com.core.imosys.exoplayer.PlayerView;
import com.core.imosys.ui.detail.DetailActivity;
import com.core.imosys.ui.detail.DetailActivityMembersInjector;
import com.core.imosys.ui.detail.DetailMvpPresenter;
import com.core.imosys.ui.detail.DetailMvpView;
import com.core.imosys.ui.detail.DetailPresenter;
import com.core.imosys.ui.detail2.DetailPresenter_Factory;
import com.core.imosys.ui.detail2.DetailActivity2;
import com.core.imosys.ui.detail2.DetailActivity2_MembersInjector;
import com.core.imosys.ui.detail2.DetailView;
import com.core.imosys.ui.download.DownloadFragment;
import com.core.imosys.ui.download.DownloadFragment_MembersInjector;
import com.core.imosys.ui.download.DownloadMvpPresenter;
import com.core.imosys.ui.download.DownloadPresenter;
import com.core.imosys.ui.download.DownloadPresenter_Factory;
import com.core.imosys.ui.download.DownloadView;
import com.core.imosys.ui.facebook.FaceBookFragment;
import com.core.imosys.ui.facebook.FaceBookFragmentMembersInjector;
import com.core.imosys.ui.facebook.FaceBookPresenter;
import com.core.imosys.ui.facebook.FaceBookPresenterFactory;
import com.core.imosys.ui.facebook.FaceBookPresenterImpl;
import com.core.imosys.ui.facebook.FaceBookView;
import com.core.imosys.ui.fragement_demo.DemoFragment;
import com.core.imosys.ui.fragement_demo.DemoFragmentMembersInjector;
import com.core.imosys.ui.fragement_demo.DemoPresenter;
import com.core.imosys.ui.fragement_demo.DemoPresenterFactory;
import com.core.imosys.ui.fragement_demo.DemoPresenterImpl;
import com.core.imosys.ui.fragement_demo.DemoView;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.ui.main.MainActivity_MembersInjector;
import com.core.imosys.ui.main.MainPresenter;
import com.core.imosys.ui.main.MainPresenterImpl;
import com.core.imosys.ui.main.MainPresenterImpl_Factory;
import com.core.imosys.ui.main.MainView;
import com.core.imosys.ui.splash.SplashActivity;
import com.core.imosys.ui.splash.SplashActivity_MembersInjector;
import com.core.imosys.ui.splash.SplashPresenter;
import com.core.imosys.ui.splash.SplashPresenterImpl;
import com.core.imosys.ui.splash.SplashPresenterImpl_Factory;
import com.core.imosys.ui.splash.SplashView;

public final class UiComponent implements ActivityInjector {
  /**
   * Reads from the application component on every get, so the component's own wrapping decides
   * whether screens share one AppDependencies.
   */
  private InstanceProvider<AppDependencies> appDependenciesProvider;

  private InstanceProvider<ActivityHelper> activityHelperProvider;

  private InstanceProvider<MainPresenterImpl<MainView>> mainPresenterProvider;

  private InstanceProvider<MainPresenter<MainView>> mainPresenterBinder;

  private Injector<MainActivity> mainInjector;

  private InstanceProvider<SplashPresenterImpl<SplashView>> splashPresenterProvider;

  private InstanceProvider<SplashPresenter<SplashView>> splashPresenterBinder;

  private Injector<SplashActivity> splashInjector;

  private InstanceProvider<DemoPresenterImpl<DemoView>> demoPresenterProvider;

  private InstanceProvider<DemoPresenter<DemoView>> demoPresenterBinder;

  private Injector<DemoFragment> demoInjector;

  private InstanceProvider<DetailPresenter<DetailMvpView>> detailPresenterProvider;

  private InstanceProvider<DetailMvpPresenter<DetailMvpView>> detailPresenterBinder;

  private Injector<DetailActivity> detailInjector;

  private InstanceProvider<com.core.imosys.ui.detail2.DetailPresenter<DetailView>> detail2PresenterProvider;

  private InstanceProvider<com.core.imosys.ui.detail2.DetailMvpPresenter<DetailView>> detail2PresenterBinder;

  private Injector<DetailActivity2> detail2Injector;

  private InstanceProvider<PlayerPresenterImpl<PlayerView>> playerPresenterProvider;

  private InstanceProvider<PlayerPresenter<PlayerView>> playerPresenterBinder;

  private Injector<PlayerActivity> playerInjector;

  private InstanceProvider<FaceBookPresenterImpl<FaceBookView>> facebookPresenterProvider;

  private InstanceProvider<FaceBookPresenter<FaceBookView>> facebookPresenterBinder;

  private Injector<FaceBookFragment> facebookInjector;

  private InstanceProvider<DownloadPresenter<DownloadView>> downloadPresenterProvider;

  private InstanceProvider<DownloadMvpPresenter<DownloadView>> downloadPresenterBinder;

  private Injector<DownloadFragment> downloadFragmentInjector;

  private UiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The setters may be called in any order, but build must come last; it returns the component
   * typed as ActivityInjector.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An inline provider adapts AppComponent.getDependencies to the provider type that the
    // presenter factories take. A null from the component throws here instead of reaching a
    // presenter.
    this.appDependenciesProvider =
        new Provider<AppDependencies>() {
          // Captured when initialize runs, so the builder is not consulted again later.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppDependencies get() {
            return provideDependencies();
          }

          @SuppressWarnings("unchecked")
          public AppDependencies provideDependencies() {
            return Preconditions.requireNonNull(
                appComponent.getDependencies(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // One helper provider is shared by every presenter factory below. Because it delegates to
    // ActivityModule.createActivityHelper, each presenter that is built receives its own new
    // helper.
    this.activityHelperProvider = ActivityHelperFactory.create(builder.activityModule);

    // Each screen's three fields must be assigned in this order. The binder's create receives the
    // presenter provider field, and the injector's create receives the binder field; read before
    // assignment, they would be null.
    this.mainPresenterProvider =
        MainPresenterImpl_Factory.create(
            ConsumerUtil.noOpConsumer(), appDependenciesProvider, activityHelperProvider);

    this.mainPresenterBinder =
        MainPresenterProvider.create(builder.activityModule, mainPresenterProvider);

    // The injector is handed the binder, not the concrete provider, so the screen receives the
    // interface-typed presenter.
    this.mainInjector = MainActivity_MembersInjector.create(mainPresenterBinder);

    this.splashPresenterProvider =
        SplashPresenterImpl_Factory.create(
            ConsumerUtil.noOpConsumer(), appDependenciesProvider,
            activityHelperProvider);

    this.splashPresenterBinder =
        SplashPresenterProvider.create(builder.activityModule, splashPresenterProvider);

    this.splashInjector = SplashActivity_MembersInjector.create(splashPresenterBinder);

    // The presenter factory here is DemoPresenterFactory from the demo UI package, while the
    // binder is this package's FragmentDemoPresenterFactory.
    this.demoPresenterProvider =
        DemoPresenterFactory.create(
            ConsumerUtil.noOpConsumer(),
            appDependenciesProvider,
            activityHelperProvider);

    this.demoPresenterBinder =
        FragmentDemoPresenterFactory.create(builder.activityModule, demoPresenterProvider);

    this.demoInjector = DemoFragmentMembersInjector.create(demoPresenterBinder);

    // Named in full because this package has its own DetailPresenterFactory, which serves as the
    // binder in the next assignment.
    this.detailPresenterProvider =
        com.core.imosys.ui.detail.DetailPresenterFactory.create(
            ConsumerUtil.noOpConsumer(),
            appDependenciesProvider,
            activityHelperProvider);

    this.detailPresenterBinder =
        DetailPresenterFactory.create(builder.activityModule, detailPresenterProvider);

    this.detailInjector = DetailActivityMembersInjector.create(detailPresenterBinder);

    // The detail2 presenter types are written in full because the plain names DetailPresenter and
    // DetailMvpPresenter refer to the detail package in this class.
    this.detail2PresenterProvider =
        com.core.imosys.ui.detail2.DetailPresenter_Factory.create(
            ConsumerUtil.noOpConsumer(), appDependenciesProvider,
            activityHelperProvider);

    this.detail2PresenterBinder =
        Detail2PresenterFactory.create(builder.activityModule, detail2PresenterProvider);

    this.detail2Injector = DetailActivity2_MembersInjector.create(detail2PresenterBinder);

    this.playerPresenterProvider =
        PlayerPresenter_Factory.create(
            ConsumerUtil.noOpConsumer(),
            appDependenciesProvider,
            activityHelperProvider);

    this.playerPresenterBinder =
        ExoPlayerPresenterProvider.create(builder.activityModule, playerPresenterProvider);

    this.playerInjector = PlayerActivity_MembersInjector.create(playerPresenterBinder);

    this.facebookPresenterProvider =
        FaceBookPresenterFactory.create(
            ConsumerUtil.noOpConsumer(), appDependenciesProvider,
            activityHelperProvider);

    this.facebookPresenterBinder =
        FacebookPresenterProvider.create(builder.activityModule, facebookPresenterProvider);

    this.facebookInjector = FaceBookFragmentMembersInjector.create(facebookPresenterBinder);

    // Download is wired last, but each screen's fields depend only on the shared providers and on
    // each other. The screen blocks can therefore be reordered as whole blocks.
    this.downloadPresenterProvider =
        DownloadPresenter_Factory.create(
            ConsumerUtil.noOpConsumer(), appDependenciesProvider,
            activityHelperProvider);

    this.downloadPresenterBinder =
        DownloadPresenterFactory.create(builder.activityModule, downloadPresenterProvider);

    this.downloadFragmentInjector = DownloadFragment_MembersInjector.create(downloadPresenterBinder);
  }

  /**
   * Every call pulls a presenter through the chain built in initialize; the component itself holds
   * only providers and injectors, never a presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainInjector.inject(mainActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashInjector.inject(splashActivity);
  }

  @Override
  public void inject(DemoFragment demoFragment) {
    demoInjector.inject(demoFragment);
  }

  @Override
  public void inject(DetailActivity detailActivity) {
    detailInjector.inject(detailActivity);
  }

  @Override
  public void inject(DetailActivity2 detailActivity2) {
    detail2Injector.inject(detailActivity2);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    playerInjector.inject(playerActivity);
  }

  @Override
  public void inject(FaceBookFragment home) {
    facebookInjector.inject(home);
  }

  @Override
  public void inject(DownloadFragment downloadFragment) {
    downloadFragmentInjector.inject(downloadFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction because initialize reads builder.activityModule and
     * builder.appComponent while creating the providers.
     */
    public ActivityInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UiComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.requireNonNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.requireNonNull(appComponent);
      return this;
    }
  }
}
