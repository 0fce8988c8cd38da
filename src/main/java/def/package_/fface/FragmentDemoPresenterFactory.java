/*
 * Exposes the demo fragment's DemoPresenterImpl as the DemoPresenter interface by running each
 * upstream instance through ActivityModule.bindDemoPresenter and refusing null.
 */
package def.package_.fface;

import com.core.imosys.ui.fragement_demo.DemoPresenter;
import com.core.imosys.ui.fragement_demo.DemoPresenterImpl;
import com.core.imosys.ui.fragement_demo.DemoView;

public final class FragmentDemoPresenterFactory implements Provider<DemoPresenter<DemoView>> {
  private final ActivityModule activityModule;
  private final InstanceProvider<DemoPresenterImpl<DemoView>> provider;

  public FragmentDemoPresenterFactory(ActivityModule activityModule,
      InstanceProvider<DemoPresenterImpl<DemoView>> provider) {
    assert activityModule != null;
    this.activityModule = activityModule;
    assert provider != null;
    this.provider = provider;
  }

  @Override public DemoPresenter<DemoView> get() {
    return provideDemoPresenter();
  }

  /**
   * No instance is kept between calls, so each call does a fresh upstream lookup. requireNonNull
   * throws with the given message if the module yields null.
   */
  public DemoPresenter<DemoView> provideDemoPresenter() {
    return Preconditions.requireNonNull(
        activityModule.bindDemoPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<DemoPresenter<DemoView>> create(ActivityModule activityModule,
      InstanceProvider<DemoPresenterImpl<DemoView>> provider) {
    return new FragmentDemoPresenterFactory(activityModule, provider);
  }
}
