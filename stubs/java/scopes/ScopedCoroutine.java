// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx ScopeCoroutine, in the withContext copy); the app never calls it.
package scopes;

import contexts.MessageType;
import contexts.Resumable;
import coroutines.CoroutineBase;

public final class ScopedCoroutine<T> extends CoroutineBase<T> {
    public ScopedCoroutine(MessageType context, Resumable completion) {
        super(context);
    }
}
