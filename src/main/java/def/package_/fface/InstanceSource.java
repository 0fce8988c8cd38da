package def.package_.fface;

public interface InstanceSource<T> {
  T get();
}
