// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx StandaloneCoroutine / LazyStandaloneCoroutine, in the launch copy); the app never calls it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LazyCoroutine extends CoroutineBase<Unit> {
    public LazyCoroutine(CoroutineContext context, Function2 block) {
        super(context);
    }
}
