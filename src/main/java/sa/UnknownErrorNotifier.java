/*
 * Stateless singleton error callback that reports a fixed message to the pay-result listeners
 * through UserSession.notifyError, whatever throwable it receives.
 */
package sa;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnknownErrorNotifier extends Lambda implements Function1 {
    public static final UnknownErrorNotifier INSTANCE = new UnknownErrorNotifier();

    @Override
    public final Object invoke(Object error) {
        // A non-Throwable argument fails the cast, and null fails the not-null check.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        UserSession.INSTANCE.notifyError("\u672a\u77e5\u9519\u8bef");
        return Unit.INSTANCE;
    }

    public UnknownErrorNotifier() {
        super(1);
    }
}
