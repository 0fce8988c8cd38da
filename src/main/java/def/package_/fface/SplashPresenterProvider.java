/*
 * Adapts ActivityModule.bindSplashPresenter to the Provider interface, turning a
 * SplashPresenterImpl from the injected instance provider into the SplashPresenter interface type.
 * The static create method only wraps the constructor, and get() forwards to provide(), so both
 * routes yield the same result.
 */
package def.package_.fface;

/**
 * Supplies the splash screen presenter through {@link ActivityModule}.
 */
public final class SplashPresenterProvider implements Provider {
  private final ActivityModule module;
  private final InstanceProvider<com.core.imosys.ui.splash.SplashPresenterImpl<com.core.imosys.ui.splash.SplashView>> provider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Null arguments are caught only when assertions are enabled; otherwise they surface on the
   * first provide() call.
   */
  public SplashPresenterProvider(ActivityModule module, InstanceProvider<com.core.imosys.ui.splash.SplashPresenterImpl<com.core.imosys.ui.splash.SplashView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.ui.splash.SplashPresenter<com.core.imosys.ui.splash.SplashView> provide() {
    // provider.get() runs on every call. The message handed to Preconditions.requireNonNull states
    // null may not be returned.
    return Preconditions.requireNonNull(module.bindSplashPresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<com.core.imosys.ui.splash.SplashPresenter<com.core.imosys.ui.splash.SplashView>> create(ActivityModule module, InstanceProvider<com.core.imosys.ui.splash.SplashPresenterImpl<com.core.imosys.ui.splash.SplashView>> provider) {
    return new SplashPresenterProvider(module, provider);
  }
}
