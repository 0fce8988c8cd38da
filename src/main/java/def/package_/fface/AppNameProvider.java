package def.package_.fface;

/**
 * Supplies the app name through {@link AppModule#provideAppName()}.
 */
public final class AppNameProvider implements bfu {
  private final AppModule module;

  @Override
  public Object b() {
    return provide();
  }

  public AppNameProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public String provide() {
    // Returns the constant from provideAppName. It shares the String type with the base URL
    // provider.
    return bfw.a(module.provideAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<String> create(AppModule module) {
    return new AppNameProvider(module);
  }
}
