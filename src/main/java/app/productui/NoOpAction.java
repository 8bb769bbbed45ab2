package app.productui;

/**
 * Shared zero-argument callback whose invoke has no effect.
 */
public final class NoOpAction extends kc.h_2 implements jc.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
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
