/*
 * Adapts ActivityModule.bindPlayerPresenter to the Provider interface, turning a
 * PlayerPresenterImpl from the injected instance provider into the PlayerPresenter interface type.
 * get() and provide() give the same result, and create only wraps the constructor.
 */
package def.package_.fface;

/**
 * Supplies the player presenter through {@link ActivityModule}.
 */
public final class ExoPlayerPresenterProvider implements Provider {
  private final ActivityModule module;
  private final InstanceProvider<com.core.imosys.exoplayer.PlayerPresenterImpl<com.core.imosys.exoplayer.PlayerView>> provider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null argument is stored
   * and fails later in provide().
   */
  public ExoPlayerPresenterProvider(ActivityModule module, InstanceProvider<com.core.imosys.exoplayer.PlayerPresenterImpl<com.core.imosys.exoplayer.PlayerView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.exoplayer.PlayerPresenter<com.core.imosys.exoplayer.PlayerView> provide() {
    // Every call runs provider.get() and passes its result to bindPlayerPresenter. The message given
    // to Preconditions.requireNonNull rules out null.
    return Preconditions.requireNonNull(module.bindPlayerPresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<com.core.imosys.exoplayer.PlayerPresenter<com.core.imosys.exoplayer.PlayerView>> create(ActivityModule module, InstanceProvider<com.core.imosys.exoplayer.PlayerPresenterImpl<com.core.imosys.exoplayer.PlayerView>> provider) {
    return new ExoPlayerPresenterProvider(module, provider);
  }
}
