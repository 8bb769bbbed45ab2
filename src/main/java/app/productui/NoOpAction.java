/*
 * Zero-argument callback whose run does nothing; the shared INSTANCE stands in wherever a
 * Function0 is required, and invoke returns kotlin.Unit.INSTANCE.
 */
package app.productui;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
    }
}
