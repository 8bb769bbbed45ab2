/*
 * Stateless singleton error callback that passes a fixed message to UserSession.notifyError for
 * any throwable and returns Unit.
 */
package sa;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnknownErrorReporter extends Lambda implements Function1 {
    public static final UnknownErrorReporter INSTANCE = new UnknownErrorReporter();

    @Override
    public final Object invoke(Object error) {
        // A non-Throwable argument fails the cast, and null fails the not-null check.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        UserSession.INSTANCE.notifyError("\u672a\u77e5\u9519\u8bef");
        return Unit.INSTANCE;
    }

    public UnknownErrorReporter() {
        super(1);
    }
}
