package def.package_.fface;

/**
 * Supplies the splash screen presenter through {@link ActivityModule}.
 */
public final class SplashPresenterProvider implements bfu {
  private final ActivityModule module;
  private final bln<com.core.imosys.ui.splash.SplashPresenterImpl<com.core.imosys.ui.splash.SplashView>> provider;

  @Override
  public Object b() {
    return provide();
  }

  public SplashPresenterProvider(ActivityModule module, bln<com.core.imosys.ui.splash.SplashPresenterImpl<com.core.imosys.ui.splash.SplashView>> provider) {
    // Assertions are usually off, so a null module is not caught here but throws
    // NullPointerException in provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.ui.splash.SplashPresenter<com.core.imosys.ui.splash.SplashView> provide() {
    // provider.b() runs on every call. The message handed to bfw.a states null may not be
    // returned.
    return bfw.a(module.bindSplashPresenter(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<com.core.imosys.ui.splash.SplashPresenter<com.core.imosys.ui.splash.SplashView>> create(ActivityModule module, bln<com.core.imosys.ui.splash.SplashPresenterImpl<com.core.imosys.ui.splash.SplashView>> provider) {
    return new SplashPresenterProvider(module, provider);
  }
}
