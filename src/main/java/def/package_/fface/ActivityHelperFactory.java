/*
 * Supplies ActivityHelper objects for injection: each get call asks the ActivityModule to create
 * one, so nothing is cached here, and a null from the module becomes an exception instead of being
 * handed on.
 */
package def.package_.fface;

public final class ActivityHelperFactory implements Provider<ActivityHelper> {
  private final ActivityModule activityModule;

  public ActivityHelperFactory(ActivityModule activityModule) {
    assert activityModule != null;
    this.activityModule = activityModule;
  }

  @Override public ActivityHelper get() {
    return provideActivityHelper();
  }

  public static Provider<ActivityHelper> create(ActivityModule activityModule) {
    return new ActivityHelperFactory(activityModule);
  }

  public ActivityHelper provideActivityHelper() {
    return Preconditions.requireNonNull(
        activityModule.createActivityHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
