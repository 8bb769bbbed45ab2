// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (a string-concatenation helper of the Preconditions copies).
package support;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
