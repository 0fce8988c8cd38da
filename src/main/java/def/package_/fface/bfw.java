package def.package_.fface;

public final class bfw {
  private bfw() {}

  public static <T> T a(T reference, String errorMessage) {
    return Preconditions.requireNonNull(reference, errorMessage);
  }
}
