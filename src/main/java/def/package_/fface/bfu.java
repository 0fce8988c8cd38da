package def.package_.fface;

/**
 * A provider whose implementers write b(); get() forwards to it.
 */
public interface bfu<T> extends InstanceProvider<T> {
  @Override
  T b();

  @Override
  default T get() {
    return b();
  }
}
