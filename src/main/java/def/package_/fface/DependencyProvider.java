package def.package_.fface;

public interface DependencyProvider<T> {
  T get();
}
