/*
 * Supplies the download fragment's presenter as a DownloadMvpPresenter. get obtains a
 * DownloadPresenter from the upstream provider, passes it through
 * ActivityModule.bindDownloadPresenter and rejects a null result.
 */
package def.package_.fface;

import com.core.imosys.ui.download.DownloadMvpPresenter;
import com.core.imosys.ui.download.DownloadPresenter;
import com.core.imosys.ui.download.DownloadView;

public final class DownloadPresenterFactory
    implements Provider<DownloadMvpPresenter<DownloadView>> {
  private final ActivityModule activityModule;
  private final InstanceProvider<DownloadPresenter<DownloadView>> provider;

  public DownloadPresenterFactory(ActivityModule activityModule,
      InstanceProvider<DownloadPresenter<DownloadView>> provider) {
    assert activityModule != null;
    this.activityModule = activityModule;
    assert provider != null;
    this.provider = provider;
  }

  @Override public DownloadMvpPresenter<DownloadView> get() {
    return provideDownloadPresenter();
  }

  /**
   * The upstream provider is asked again on each call, so whether the fragment sees a shared or a
   * fresh presenter depends on that provider, not on this class.
   */
  public DownloadMvpPresenter<DownloadView> provideDownloadPresenter() {
    return Preconditions.requireNonNull(
        activityModule.bindDownloadPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<DownloadMvpPresenter<DownloadView>> create(
      ActivityModule activityModule, InstanceProvider<DownloadPresenter<DownloadView>> provider) {
    return new DownloadPresenterFactory(activityModule, provider);
  }
}
