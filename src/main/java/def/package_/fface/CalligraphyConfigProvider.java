/*
 * Adapts AppModule.provideCalligraphyConfig to the Provider interface. The module builds a new
 * CalligraphyConfig on each call and nothing here caches it, so every get() or provide() returns a
 * fresh config.
 */
package def.package_.fface;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Supplies the {@link CalligraphyConfig} through {@link AppModule#provideCalligraphyConfig()}.
 */
public final class CalligraphyConfigProvider implements Provider {
  private final AppModule module;

  @Override
  public Object get() {
    return provide();
  }

  public CalligraphyConfigProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public CalligraphyConfig provide() {
    return Preconditions.requireNonNull(module.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<CalligraphyConfig> create(AppModule module) {
    return new CalligraphyConfigProvider(module);
  }
}
