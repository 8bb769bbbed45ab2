// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx StandaloneCoroutine / LazyStandaloneCoroutine, in the launch copy); the app never calls it.
package coroutines;

import contexts.MessageType;
import functions.SuspendBlock;
import lang.VoidValue;

public final class EagerCoroutine extends CoroutineBase<VoidValue> {
    public EagerCoroutine(MessageType context, boolean active) {
        super(context);
    }
}
