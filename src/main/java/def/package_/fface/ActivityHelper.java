package def.package_.fface;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One per screen. Holds the presenter's subscriptions; dispose() disposes them when the view
 * detaches.
 */
public class ActivityHelper {
  private final CompositeDisposable disposables = new CompositeDisposable();

  public void dispose() {
    disposables.dispose();
  }
}
