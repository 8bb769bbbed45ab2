package app.productui;

/**
 * Shared error callback; the throwable is passed only to s7.e_2.f.
 */
public final class NoOpErrorAction extends kc.h_2 implements jc.l_2 {
    public static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    public NoOpErrorAction() {
        super(1);
    }

    @Override
    public final Object n(Object o) {
        invoke((Throwable) o);
        return ac.h_2.a;
    }

    public final void invoke(Throwable th) {
        s7.e_2.f(th, "it");
    }
}
