// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx newCoroutineContext / hasCopyableElements / foldCopies); the app never calls them.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext newContext(TaskScope scope, CoroutineContext context) {
        return context;
    }

    public static boolean hasCopyableElements(CoroutineContext context) {
        return false;
    }

    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
}
