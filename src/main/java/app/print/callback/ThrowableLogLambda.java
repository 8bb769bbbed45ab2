/*
 * A stateless Throwable callback shared as a single INSTANCE, which is possible because it
 * captures nothing. It returns Unit without doing anything.
 */
package app.print.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLogLambda extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThrowableLogLambda INSTANCE = new ThrowableLogLambda();

    // The error is ignored.
    @Override
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }

    public ThrowableLogLambda() {
        super(1);
    }
}
