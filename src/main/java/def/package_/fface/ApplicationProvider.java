package def.package_.fface;

import android.app.Application;

/**
 * Supplies the {@link Application} through {@link AppModule#provideApplication()}.
 */
public final class ApplicationProvider implements Provider {
  private final AppModule module;

  @Override
  public Object get() {
    return provide();
  }

  public ApplicationProvider(AppModule module) {
    // With assertions off a null module is stored and fails only in provide().
    assert module != null;
    this.module = module;
  }

  public Application provide() {
    // Returns the one Application held by the module. The message given to
    // Preconditions.requireNonNull forbids null.
    return Preconditions.requireNonNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<Application> create(AppModule module) {
    return new ApplicationProvider(module);
  }
}
