/*
 * Adapts AppModule.provideBaseUrl to the Provider interface; each get() or provide() call asks the
 * module for the URL string again and rejects a null result.
 */
package def.package_.fface;

/**
 * Supplies the base URL through {@link AppModule#provideBaseUrl()}.
 */
public final class BaseUrlProvider implements Provider {
  private final AppModule module;

  @Override
  public Object get() {
    return provide();
  }

  public BaseUrlProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public String provide() {
    return Preconditions.requireNonNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<String> create(AppModule module) {
    return new BaseUrlProvider(module);
  }
}
