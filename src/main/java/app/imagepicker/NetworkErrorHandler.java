/*
 * Shared Function1 that ignores the Throwable it receives and shows a short toast with a fixed
 * message; pickImage passes it to ResultCallback as the third function.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.blankj.utilcode.util.ToastUtils;

public final class NetworkErrorHandler
        extends Lambda<Unit>
        implements Function1<Throwable, Unit> {

    public static final NetworkErrorHandler INSTANCE = new NetworkErrorHandler();

    @Override
    public final Unit invoke(final Throwable t) {
        ToastUtils.showShort("网络异常");
        return Unit.INSTANCE;
    }

    public NetworkErrorHandler() {
        super(1);
    }
}
