package def.package_.fface;

/**
 * A members injector: implementers write accept(); inject() forwards to it.
 */
public interface Consumer<T> extends Injector<T> {
  void accept(T instance);

  @Override
  default void inject(T instance) {
    accept(instance);
  }
}
