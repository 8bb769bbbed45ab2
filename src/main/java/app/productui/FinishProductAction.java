/*
 * Zero-argument callback that calls finish on the ProductActivity captured at construction; invoke
 * runs it and returns kotlin.Unit.INSTANCE.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductActivity;

public final class FinishProductAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductActivity $activity;

    public FinishProductAction(ProductActivity activity) {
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
