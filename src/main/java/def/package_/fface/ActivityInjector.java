/*
 * Lists the screens that can receive injected members, with one inject overload per activity or
 * fragment type. Java picks the overload from the argument's static type, and UiComponent
 * implements it by filling each screen's presenter.
 */
package def.package_.fface;

import com.core.imosys.exoplayer.PlayerActivity;
import com.core.imosys.ui.detail.DetailActivity;
import com.core.imosys.ui.detail2.DetailActivity2;
import com.core.imosys.ui.download.DownloadFragment;
import com.core.imosys.ui.facebook.FaceBookFragment;
import com.core.imosys.ui.fragement_demo.DemoFragment;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.ui.splash.SplashActivity;

public interface ActivityInjector {

  void inject(PlayerActivity playerActivity);

  void inject(DetailActivity detailActivity);

  void inject(DetailActivity2 detailActivity2);

  void inject(DownloadFragment downloadFragment);

  void inject(FaceBookFragment home);

  void inject(DemoFragment demoFragment);

  void inject(MainActivity mainActivity);

  void inject(SplashActivity mainActivity);
}
