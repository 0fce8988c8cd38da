package def.package_.fface;

/**
 * Supplies the player presenter through {@link ActivityModule}.
 */
public final class ExoPlayerPresenterProvider implements bfu {
  private final ActivityModule module;
  private final bln<com.core.imosys.exoplayer.PlayerPresenterImpl<com.core.imosys.exoplayer.PlayerView>> provider;

  @Override
  public Object b() {
    return provide();
  }

  public ExoPlayerPresenterProvider(ActivityModule module, bln<com.core.imosys.exoplayer.PlayerPresenterImpl<com.core.imosys.exoplayer.PlayerView>> provider) {
    // assert checks only when assertions are on; otherwise a null module surfaces as
    // NullPointerException in provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public com.core.imosys.exoplayer.PlayerPresenter<com.core.imosys.exoplayer.PlayerView> provide() {
    // Every call runs provider.b() and passes its result to bindPlayerPresenter. The message given
    // to bfw.a rules out null.
    return bfw.a(module.bindPlayerPresenter(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<com.core.imosys.exoplayer.PlayerPresenter<com.core.imosys.exoplayer.PlayerView>> create(ActivityModule module, bln<com.core.imosys.exoplayer.PlayerPresenterImpl<com.core.imosys.exoplayer.PlayerView>> provider) {
    return new ExoPlayerPresenterProvider(module, provider);
  }
}
