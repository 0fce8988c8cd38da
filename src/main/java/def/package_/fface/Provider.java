package def.package_.fface;

public interface Provider<T> extends InstanceProvider<T> {
}
