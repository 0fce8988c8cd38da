package def.package_.fface;

public interface Injector<T> {
  void inject(T instance);
}
