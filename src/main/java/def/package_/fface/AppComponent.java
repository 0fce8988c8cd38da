/*
 * Application-level injector: fills the application object and exposes the shared dependencies.
 */
package def.package_.fface;

import com.core.imosys.ApplicationImpl;

public interface AppComponent {

  void inject(ApplicationImpl application);

  AppDependencies getDependencies();

}
