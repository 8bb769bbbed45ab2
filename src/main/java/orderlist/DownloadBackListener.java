/*
 * A Kotlin no-argument callback for OrderDownloadActivity's title bar back action; invoking it
 * finishes that activity and returns Unit.
 */
package orderlist;

import com.lanberia.idphoto.module.order.OrderDownloadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Title bar back of OrderDownloadActivity: closes it.
 */
public final class DownloadBackListener extends Lambda<Unit> implements Function0<Unit> {
    public final OrderDownloadActivity activity;

    public DownloadBackListener(OrderDownloadActivity activity) {
        // super(0) gives Kotlin's Lambda base an arity of 0, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
