// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx UndispatchedCoroutine, in the withContext copy); the app never calls it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ThreadLocalCoroutine<T> extends CoroutineBase<T> {
    public ThreadLocalCoroutine(CoroutineContext context, Continuation completion) {
        super(context);
    }
}
