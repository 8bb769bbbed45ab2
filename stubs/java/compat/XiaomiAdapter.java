// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
// R8 also merged a kotlinx coroutine intrinsic into this name (resumeCancellable, in AppConfigHelper's runSuspend copy,
// which the app never calls).
package compat;

import brand.BrandAdapter;

public final class XiaomiAdapter implements BrandAdapter {

    public static void resumeCancellable(Object continuation, Object value, Object onCancellation) {
        throw new UnsupportedOperationException("the merged coroutine copy is not used; the app uses kotlinx.coroutines");
    }
}
