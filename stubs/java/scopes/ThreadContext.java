// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx ThreadContextKt, in the withContext copy); the app never calls it.
package scopes;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContext {
    private ThreadContext() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
