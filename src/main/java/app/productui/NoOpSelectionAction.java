package app.productui;

/**
 * Shared zero-argument callback; invoke has no effect.
 */
public final class NoOpSelectionAction extends kc.h_2 implements jc.a_2 {
    public static final NoOpSelectionAction INSTANCE = new NoOpSelectionAction();

    public NoOpSelectionAction() {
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
