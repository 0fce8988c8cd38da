package def.package_.fface;

/**
 * Logging entry points; all calls are no-ops.
 */
public final class Logs {

    /**
     * Arguments are still evaluated at each call site, then dropped.
     */
    public static void log() {
    }

    public static void log(String message) {
    }

    public static void log(String tag, Object value) {
    }

    public static void log(String tag, Object first, Object second, Object third) {
    }

}
