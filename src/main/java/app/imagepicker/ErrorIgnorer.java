package app.imagepicker;

import app.shape.Intrinsics;
import functional.CompressCallback;
import internal.LambdaBase;
import runtime.Unit;

/**
 * Shared, stateless error callback that discards the throwable. Only a null argument fails, at the
 * not-null check.
 */
public final class ErrorIgnorer extends LambdaBase implements CompressCallback {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        return Unit.INSTANCE;
    }
}
