package def.package_.fface;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Supplies the {@link CalligraphyConfig} through {@link AppModule#provideCalligraphyConfig()}.
 */
public final class CalligraphyConfigProvider implements bfu {
  private final AppModule module;

  @Override
  public Object b() {
    return provide();
  }

  public CalligraphyConfigProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public CalligraphyConfig provide() {
    // provideCalligraphyConfig builds a new config per call, so each call here returns a distinct
    // one; the message forbids null.
    return bfw.a(module.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<CalligraphyConfig> create(AppModule module) {
    return new CalligraphyConfigProvider(module);
  }
}
