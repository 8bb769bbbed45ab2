package sa;

public final class UnknownErrorReporter extends kc.h_2 implements jc.l_2 {
    public static final UnknownErrorReporter INSTANCE = new UnknownErrorReporter();

    @Override
    public final Object n(Object error) {
        s7.e_2.f((Throwable) error, "it");
        UserSession.INSTANCE.notifyError("\u672a\u77e5\u9519\u8bef");
        return ac.h_2.a;
    }

    public UnknownErrorReporter() {
        super(1);
    }
}
