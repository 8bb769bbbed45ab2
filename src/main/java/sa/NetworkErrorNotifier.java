/*
 * Stateless singleton error callback that shows one fixed short toast for any throwable it
 * receives and returns Unit.
 */
package sa;

import com.blankj.utilcode.util.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NetworkErrorNotifier extends Lambda implements Function1 {
    public static final NetworkErrorNotifier INSTANCE = new NetworkErrorNotifier();

    @Override
    public final Object invoke(Object error) {
        // The argument must be a non-null Throwable: another type fails the cast, and null fails
        // the not-null check.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        ToastUtils.showShort("\u7f51\u7edc\u5f02\u5e38");
        return Unit.INSTANCE;
    }

    public NetworkErrorNotifier() {
        super(1);
    }
}
