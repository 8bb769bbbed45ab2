// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx ScopeCoroutine, in the withContext copy); the app never calls it.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineBase;

public final class ScopedCoroutine<T> extends CoroutineBase<T> {
    public ScopedCoroutine(CoroutineContext context, Continuation completion) {
        super(context);
    }
}
