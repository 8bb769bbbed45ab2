/*
 * Stateless singleton error callback that ignores the throwable's content and sends a fixed
 * message to every pay-result listener through UserSession.notifyError.
 */
package sa;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnknownErrorLogger extends Lambda implements Function1 {

    public static final UnknownErrorLogger INSTANCE = new UnknownErrorLogger();

    @Override
    public final Object invoke(Object error) {
        // A non-Throwable argument fails the cast, and null fails the not-null check.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        UserSession.INSTANCE.notifyError("\u672a\u77e5\u9519\u8bef");
        return Unit.INSTANCE;
    }

    public UnknownErrorLogger() {
        super(1);
    }
}
