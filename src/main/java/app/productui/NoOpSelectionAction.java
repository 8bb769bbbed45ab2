/*
 * Stateless Function0 with an empty run; its one shared INSTANCE can be reused for every call, and
 * each call returns kotlin.Unit.INSTANCE.
 */
package app.productui;

public final class NoOpSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpSelectionAction INSTANCE = new NoOpSelectionAction();

    public NoOpSelectionAction() {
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
