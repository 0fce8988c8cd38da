package def.package_.fface;

public interface bln<T> {
  T b();
}
