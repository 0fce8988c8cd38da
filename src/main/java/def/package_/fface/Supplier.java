package def.package_.fface;

public interface Supplier<T> {
  T get();
}
