/*
 * Adapts AppModule.provideAppName to the Provider interface; each get() or provide() call asks the
 * module again and rejects a null string.
 */
package def.package_.fface;

/**
 * Supplies the app name through {@link AppModule#provideAppName()}.
 */
public final class AppNameProvider implements Provider {
  private final AppModule module;

  @Override
  public Object get() {
    return provide();
  }

  public AppNameProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public String provide() {
    return Preconditions.requireNonNull(module.provideAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<String> create(AppModule module) {
    return new AppNameProvider(module);
  }
}
