package def.package_.fface;

public final class ConsumerUtil {
  private ConsumerUtil() {}

  public static <T> Consumer<T> noOpConsumer() {
    return instance -> { };
  }

  /**
   * Runs the injector on the instance and returns the instance.
   */
  public static <T> T consumeWith(Consumer<T> consumer, T instance) {
    consumer.accept(instance);
    return instance;
  }
}
