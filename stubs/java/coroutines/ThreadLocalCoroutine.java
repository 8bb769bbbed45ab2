// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx UndispatchedCoroutine, in the withContext copy); the app never calls it.
package coroutines;

import contexts.MessageType;
import contexts.Resumable;

public final class ThreadLocalCoroutine<T> extends CoroutineBase<T> {
    public ThreadLocalCoroutine(MessageType context, Resumable completion) {
        super(context);
    }
}
