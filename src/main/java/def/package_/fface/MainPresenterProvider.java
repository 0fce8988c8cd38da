package def.package_.fface;

/**
 * Supplies the main screen presenter through {@link ActivityModule}.
 */
public final class MainPresenterProvider implements Provider {
  private final ActivityModule module;
  private final InstanceProvider<com.core.imosys.ui.main.MainPresenterImpl<com.core.imosys.ui.main.MainView>> provider;

  /**
   * get() forwards to provide(), so callers through Provider get the same result as a direct call.
   */
  @Override
  public Object get() {
    return provide();
  }

  public MainPresenterProvider(ActivityModule module, InstanceProvider<com.core.imosys.ui.main.MainPresenterImpl<com.core.imosys.ui.main.MainView>> provider) {
    // With assertions disabled a null module passes here and throws NullPointerException later, in
    // provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.ui.main.MainPresenter<com.core.imosys.ui.main.MainView> provide() {
    // provider.get() is called anew each time. The message passed to Preconditions.requireNonNull
    // forbids a null result.
    return Preconditions.requireNonNull(module.bindMainPresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<com.core.imosys.ui.main.MainPresenter<com.core.imosys.ui.main.MainView>> create(ActivityModule module, InstanceProvider<com.core.imosys.ui.main.MainPresenterImpl<com.core.imosys.ui.main.MainView>> provider) {
    return new MainPresenterProvider(module, provider);
  }
}
