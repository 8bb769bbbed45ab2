// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx AbstractCoroutine, in the coroutine-builder copies); the app never calls them: the app starts coroutines with kotlinx itself.
package coroutines;

import contexts.MessageType;
import contexts.Resumable;
import functions.SuspendBlock;

public abstract class CoroutineBase<T> implements TaskHandle, Resumable {
    private final MessageType context;

    protected CoroutineBase(MessageType context) {
        this.context = context;
    }

    @Override
    public MessageType getContext() {
        return context;
    }

    public void start(int start, Object receiver, SuspendBlock block) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }

    public void resumeWith(Object result) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }
}
