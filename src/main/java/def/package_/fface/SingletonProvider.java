package def.package_.fface;

/**
 * Asks its delegate once, on the first get(), and returns that same instance from then on.
 */
public final class SingletonProvider<T> implements Provider<T> {
  private final InstanceProvider<T> delegate;
  private T instance;

  private SingletonProvider(InstanceProvider<T> delegate) {
    this.delegate = delegate;
  }

  public static <T> Provider<T> singleton(InstanceProvider<T> delegate) {
    return new SingletonProvider<>(Preconditions.requireNonNull(delegate));
  }

  @Override
  public synchronized T get() {
    if (instance == null) {
      instance = delegate.get();
    }
    return instance;
  }
}
