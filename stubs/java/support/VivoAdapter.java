// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
// R8 also merged kotlin coroutine intrinsics into this name (intercepted, createCoroutineUnintercepted, ensureActive, in
// AppConfigHelper's runSuspend/withContext copies, which the app never calls).
package support;

import brand.BrandAdapter;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VivoAdapter implements BrandAdapter {

    public static Object intercepted(Object continuation) {
        return continuation;
    }

    public static Object createCoroutineUnintercepted(Function2 block, Object receiver, Continuation completion) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }

    public static void ensureActive(CoroutineContext context) {
    }
}
