// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlin.Unit) in its coroutine-builder copies; the app never calls them.
package lang;

public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }
}
