/*
 * Single-argument Function1 whose invoke casts the argument to Throwable and returns
 * kotlin.Unit.INSTANCE without acting on it.
 */
package app.productui;

/**
 * Shared error callback; the throwable is passed only to Intrinsics.checkNotNullParameter.
 */
public final class NoOpErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    public NoOpErrorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Throwable argument fails this cast, and a null one fails the not-null check.
        invoke((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
    }
}
