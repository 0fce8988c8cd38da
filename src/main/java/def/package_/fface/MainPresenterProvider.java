package def.package_.fface;

/**
 * Supplies the main screen presenter through {@link ActivityModule}.
 */
public final class MainPresenterProvider implements bfu {
  private final ActivityModule module;
  private final bln<com.core.imosys.ui.main.MainPresenterImpl<com.core.imosys.ui.main.MainView>> provider;

  /**
   * b() forwards to provide(), so callers through bfu get the same result as a direct call.
   */
  @Override
  public Object b() {
    return provide();
  }

  public MainPresenterProvider(ActivityModule module, bln<com.core.imosys.ui.main.MainPresenterImpl<com.core.imosys.ui.main.MainView>> provider) {
    // With assertions disabled a null module passes here and throws NullPointerException later, in
    // provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.ui.main.MainPresenter<com.core.imosys.ui.main.MainView> provide() {
    // provider.b() is called anew each time. The message passed to bfw.a forbids a null result.
    return bfw.a(module.bindMainPresenter(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<com.core.imosys.ui.main.MainPresenter<com.core.imosys.ui.main.MainView>> create(ActivityModule module, bln<com.core.imosys.ui.main.MainPresenterImpl<com.core.imosys.ui.main.MainView>> provider) {
    return new MainPresenterProvider(module, provider);
  }
}
