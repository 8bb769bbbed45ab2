// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx newCoroutineContext / hasCopyableElements / foldCopies); the app never calls them.
package coroutines;

import contexts.MessageType;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static MessageType newContext(TaskScope scope, MessageType context) {
        return context;
    }

    public static boolean hasCopyableElements(MessageType context) {
        return false;
    }

    public static MessageType foldCopies(MessageType original, MessageType appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
}
