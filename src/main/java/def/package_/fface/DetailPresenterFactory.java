/*
 * Turns the detail screen's concrete DetailPresenter into the DetailMvpPresenter its activity is
 * injected with, by routing each upstream presenter through ActivityModule.bindDetailPresenter.
 */
package def.package_.fface;

import com.core.imosys.ui.detail.DetailMvpPresenter;
import com.core.imosys.ui.detail.DetailMvpView;
import com.core.imosys.ui.detail.DetailPresenter;

/**
 * Shares its simple name with a class in the detail UI package, which is why UiComponent refers to
 * that other class by its full name.
 */
public final class DetailPresenterFactory
    implements Provider<DetailMvpPresenter<DetailMvpView>> {
  private final ActivityModule activityModule;
  private final InstanceProvider<DetailPresenter<DetailMvpView>> provider;

  public DetailPresenterFactory(ActivityModule activityModule,
      InstanceProvider<DetailPresenter<DetailMvpView>> provider) {
    assert activityModule != null;
    this.activityModule = activityModule;
    assert provider != null;
    this.provider = provider;
  }

  @Override public DetailMvpPresenter<DetailMvpView> get() {
    return provideDetailPresenter();
  }

  /**
   * Builds a result on every call rather than caching one. If the module returns null,
   * requireNonNull throws instead of letting null be injected.
   */
  public DetailMvpPresenter<DetailMvpView> provideDetailPresenter() {
    return Preconditions.requireNonNull(
        activityModule.bindDetailPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<DetailMvpPresenter<DetailMvpView>> create(
      ActivityModule activityModule, InstanceProvider<DetailPresenter<DetailMvpView>> provider) {
    return new DetailPresenterFactory(activityModule, provider);
  }
}
