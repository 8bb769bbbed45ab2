package sa;

public final class UnknownErrorLogger extends kc.h_2 implements jc.l_2 {

    public static final UnknownErrorLogger INSTANCE = new UnknownErrorLogger();

    /**
     * Only a fixed message reaches UserSession listeners; the Throwable's own text is not passed
     * on.
     */
    @Override
    public final Object n(Object error) {
        s7.e_2.f((Throwable) error, "it");
        UserSession.INSTANCE.notifyError("\u672a\u77e5\u9519\u8bef");
        return ac.h_2.a;
    }

    public UnknownErrorLogger() {
        super(1);
    }
}
