package app.imagepicker;

import com.blankj.utilcode.util.ToastUtils;

public final class NetworkErrorHandler
        extends kc.h_2
        implements jc.l_2<Throwable, ac.h_2> {

    /**
     * Shared stateless instance; every failure shows the same fixed toast without looking at the
     * throwable.
     */
    public static final NetworkErrorHandler INSTANCE = new NetworkErrorHandler();

    @Override
    public final ac.h_2 n(final Throwable t) {
        ToastUtils.b("网络异常");
        return ac.h_2.a;
    }

    public NetworkErrorHandler() {
        super(1);
    }
}
