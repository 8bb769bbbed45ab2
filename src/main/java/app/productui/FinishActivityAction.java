package app.productui;

import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

/**
 * Zero-argument callback that closes the order-creation activity it was built with; d returns
 * kotlin.Unit.INSTANCE.
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductOnlineCreateOrderActivity $activity;

    public FinishActivityAction(ProductOnlineCreateOrderActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
        this.$activity.finish();
    }
}
