// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx AbstractCoroutine, in the coroutine-builder copies); the app never calls them: the app starts coroutines with kotlinx itself.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineBase<T> implements TaskHandle, Continuation<T> {
    private final CoroutineContext context;

    protected CoroutineBase(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public void start(int start, Object receiver, Function2 block) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }

    public void resumeWith(Object result) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }
}
