/*
 * Adapts the detail2 screen's concrete DetailPresenter to its DetailMvpPresenter interface. Each
 * get pulls a presenter from the upstream provider and passes it through
 * ActivityModule.bindDetail2Presenter.
 */
package def.package_.fface;

import com.core.imosys.ui.detail2.DetailPresenter;
import com.core.imosys.ui.detail2.DetailView;

public final class Detail2PresenterFactory
    implements Provider<com.core.imosys.ui.detail2.DetailMvpPresenter<DetailView>> {
  private final ActivityModule activityModule;
  private final InstanceProvider<DetailPresenter<DetailView>> provider;

  public Detail2PresenterFactory(ActivityModule activityModule,
      InstanceProvider<DetailPresenter<DetailView>> provider) {
    assert activityModule != null;
    this.activityModule = activityModule;
    assert provider != null;
    this.provider = provider;
  }

  @Override public com.core.imosys.ui.detail2.DetailMvpPresenter<DetailView> get() {
    return provideDetail2Presenter();
  }

  /**
   * Nothing is cached: every call asks the upstream provider again. If the module returns null,
   * requireNonNull throws with the given message.
   */
  public com.core.imosys.ui.detail2.DetailMvpPresenter<DetailView> provideDetail2Presenter() {
    return Preconditions.requireNonNull(
        activityModule.bindDetail2Presenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<com.core.imosys.ui.detail2.DetailMvpPresenter<DetailView>> create(
      ActivityModule activityModule, InstanceProvider<DetailPresenter<DetailView>> provider) {
    return new Detail2PresenterFactory(activityModule, provider);
  }
}
