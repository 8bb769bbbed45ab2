// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (Guava Preconditions.checkState).
package support;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
