/*
 * Adapts AppModule.provideGson to the Provider interface. Neither class keeps an instance, so each
 * call builds a new Gson with lower-case underscore field naming.
 */
package def.package_.fface;

import com.google.gson.Gson;

/**
 * Supplies the {@link Gson} instance through {@link AppModule#provideGson()}.
 */
public final class GsonProvider implements Provider {
  private final AppModule module;

  @Override
  public Object get() {
    return provide();
  }

  public GsonProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Gson provide() {
    return Preconditions.requireNonNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<Gson> create(AppModule module) {
    return new GsonProvider(module);
  }
}
