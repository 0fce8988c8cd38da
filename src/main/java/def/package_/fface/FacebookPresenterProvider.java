package def.package_.fface;

/**
 * Supplies the Facebook screen presenter through {@link ActivityModule}.
 */
public final class FacebookPresenterProvider implements Provider {
  /**
   * Must not be null; provide() calls bindFacebookPresenter on it.
   */
  private final ActivityModule module;
  private final InstanceProvider<com.core.imosys.ui.facebook.FaceBookPresenterImpl<com.core.imosys.ui.facebook.FaceBookView>> provider;

  @Override
  public Object get() {
    return provide();
  }

  public FacebookPresenterProvider(ActivityModule module, InstanceProvider<com.core.imosys.ui.facebook.FaceBookPresenterImpl<com.core.imosys.ui.facebook.FaceBookView>> provider) {
    // assert checks only when assertions are enabled, so a null module can be stored and then
    // throw NullPointerException at provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.ui.facebook.FaceBookPresenter<com.core.imosys.ui.facebook.FaceBookView> provide() {
    // provider.get() runs on every call. The message given to Preconditions.requireNonNull says
    // this method may not return null.
    return Preconditions.requireNonNull(module.bindFacebookPresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<com.core.imosys.ui.facebook.FaceBookPresenter<com.core.imosys.ui.facebook.FaceBookView>> create(ActivityModule module, InstanceProvider<com.core.imosys.ui.facebook.FaceBookPresenterImpl<com.core.imosys.ui.facebook.FaceBookView>> provider) {
    return new FacebookPresenterProvider(module, provider);
  }
}
