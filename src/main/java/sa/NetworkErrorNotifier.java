package sa;

import com.blankj.utilcode.util.ToastUtils;

public final class NetworkErrorNotifier extends kc.h_2 implements jc.l_2 {
    public static final NetworkErrorNotifier INSTANCE = new NetworkErrorNotifier();

    /**
     * Throws if the argument is not a Throwable; the toast text is fixed and the error details are
     * not shown.
     */
    @Override
    public final Object n(Object error) {
        s7.e_2.f((Throwable) error, "it");
        ToastUtils.b("\u7f51\u7edc\u5f02\u5e38");
        return ac.h_2.a;
    }

    public NetworkErrorNotifier() {
        super(1);
    }
}
