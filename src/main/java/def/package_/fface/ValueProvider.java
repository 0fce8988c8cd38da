package def.package_.fface;

public interface ValueProvider<T> {
  T get();
}
