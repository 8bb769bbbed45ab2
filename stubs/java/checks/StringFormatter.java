// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (Guava Strings.lenientFormat, used by the Preconditions copies).
package checks;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String template, Object[] args) {
        return String.format(template, args);
    }
}
