// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
// R8 also merged kotlin coroutine intrinsics into this name (createFailure, startUndispatched, in AppConfigHelper's
// runSuspend/withContext copies, which the app never calls).
package platform;

import brand.BrandAdapter;
import kotlin.jvm.functions.Function2;

public final class NubiaAdapter implements BrandAdapter {

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object startUndispatched(Object coroutine, Object receiver, Function2 block) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }
}
