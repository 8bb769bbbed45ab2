package app.address.ui;

import jc.l_2;
import kc.h_2;
import app.shape.e_2;

public final class NoOpErrorHandler extends h_2 implements l_2 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    @Override
    public final Object n(Object p1) {
        e_2.f((Throwable) p1, "it");
        return ac.h_2.a;
    }
}
