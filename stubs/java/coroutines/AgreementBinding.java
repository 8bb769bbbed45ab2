// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx DispatchedCoroutine, in the withContext copy); the app never calls it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class AgreementBinding<T> extends CoroutineBase<T> {
    public AgreementBinding(CoroutineContext context, Continuation completion) {
        super(context);
    }

    public Object getResult() {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }
}
