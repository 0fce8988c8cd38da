package def.package_.fface;

/**
 * Supplies the Facebook screen presenter through {@link ActivityModule}.
 */
public final class FacebookPresenterProvider implements bfu {
  /**
   * Must not be null; provide() calls bindFacebookPresenter on it.
   */
  private final ActivityModule module;
  private final bln<com.core.imosys.ui.facebook.FaceBookPresenterImpl<com.core.imosys.ui.facebook.FaceBookView>> provider;

  @Override
  public Object b() {
    return provide();
  }

  public FacebookPresenterProvider(ActivityModule module, bln<com.core.imosys.ui.facebook.FaceBookPresenterImpl<com.core.imosys.ui.facebook.FaceBookView>> provider) {
    // assert checks only when assertions are enabled, so a null module can be stored and then
    // throw NullPointerException at provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.ui.facebook.FaceBookPresenter<com.core.imosys.ui.facebook.FaceBookView> provide() {
    // provider.b() runs on every call. The message given to bfw.a says this method may not return
    // null.
    return bfw.a(module.bindFacebookPresenter(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<com.core.imosys.ui.facebook.FaceBookPresenter<com.core.imosys.ui.facebook.FaceBookView>> create(ActivityModule module, bln<com.core.imosys.ui.facebook.FaceBookPresenterImpl<com.core.imosys.ui.facebook.FaceBookView>> provider) {
    return new FacebookPresenterProvider(module, provider);
  }
}
