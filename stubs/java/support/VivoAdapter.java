// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
// R8 also merged kotlin coroutine intrinsics into this name (intercepted, createCoroutineUnintercepted, ensureActive, in
// AppConfigHelper's runSuspend/withContext copies, which the app never calls).
package support;

import brand.BrandAdapter;
import contexts.MessageType;
import contexts.Resumable;
import functions.SuspendBlock;

public final class VivoAdapter implements BrandAdapter {

    public static Object intercepted(Object continuation) {
        return continuation;
    }

    public static Object createCoroutineUnintercepted(SuspendBlock block, Object receiver, Resumable completion) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }

    public static void ensureActive(MessageType context) {
    }
}
