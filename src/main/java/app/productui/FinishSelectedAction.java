/*
 * Zero-argument callback bound to one ProductAllSelectedActivity: each invoke calls run, which
 * finishes that activity, and then returns kotlin.Unit.INSTANCE.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductAllSelectedActivity;

public final class FinishSelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductAllSelectedActivity $activity;

    public FinishSelectedAction(ProductAllSelectedActivity productAllSelectedActivity) {
        super(0);
        this.$activity = productAllSelectedActivity;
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
