/*
 * Adapts AppModule.provideContext to the Provider interface. The module returns the Application it
 * holds, so every call yields that same application-wide object.
 */
package def.package_.fface;

import android.content.Context;

/**
 * Supplies the {@link Context} through {@link AppModule#provideContext()}.
 */
public final class ContextProvider implements Provider {
  private final AppModule module;

  @Override
  public Object get() {
    return provide();
  }

  public ContextProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provide() {
    return Preconditions.requireNonNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<Context> create(AppModule module) {
    return new ContextProvider(module);
  }
}
