package def.package_.fface;

/**
 * The provider type the components store. It can be handed to every constructor that takes one of
 * the narrower provider interfaces.
 */
public interface InstanceProvider<T>
    extends Supplier<T>, ValueProvider<T>, DependencyProvider<T>, InstanceSource<T> {
  @Override
  T get();
}
