package app.productui;

/**
 * Shared zero-argument callback whose invoke has no effect.
 */
public final class NoOpDismissAction extends kc.h_2 implements jc.a_2 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    public NoOpDismissAction() {
        super(0);
    }

    @Override
    public final Object d() {
        invoke();
        return ac.h_2.a;
    }

    public final void invoke() {
    }
}
