package listener;

import com.lanberia.idphoto.module.order.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Title bar back of the order detail: the same as the back key.
 */
public final class BackClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final OrderDetailActivity activity;

    public BackClickListener(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
