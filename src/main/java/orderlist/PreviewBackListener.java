/*
 * A Kotlin Lambda of arity 0 for OrderDownloadPreviewActivity's title bar back action; invoking it
 * finishes that activity and returns Unit, as Function0 requires.
 */
package orderlist;

import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Title bar back of OrderDownloadPreviewActivity: closes it.
 */
public final class PreviewBackListener extends Lambda<Unit> implements Function0<Unit> {
    public final OrderDownloadPreviewActivity activity;

    public PreviewBackListener(OrderDownloadPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
