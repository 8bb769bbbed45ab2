package app.address.ui;

import app.shape.Intrinsics;

import callbacks.CompressCallback;

import lambdas.LambdaBase;

import runtime.Unit;

/**
 * Error callback that accepts the throwable and drops it. Nothing is logged or shown.
 */
public final class ErrorIgnorer extends LambdaBase implements CompressCallback {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return Unit.INSTANCE;
    }
}
