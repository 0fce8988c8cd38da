package def.package_.fface;

import java.util.Objects;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T requireNonNull(T reference) {
    return Objects.requireNonNull(reference);
  }

  public static <T> T requireNonNull(T reference, String errorMessage) {
    return Objects.requireNonNull(reference, errorMessage);
  }
}
