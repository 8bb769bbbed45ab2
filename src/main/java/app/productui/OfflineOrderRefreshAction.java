/*
 * No-argument Kotlin callback that asks the offline order screen to recompute its total price,
 * then returns Unit as Function0 requires.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

public final class OfflineOrderRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineOrderRefreshAction(ProductOfflineCreateOrderActivity activity) {
        super(0);
        this.orderActivity = activity;
    }

    @Override
    public final Object invoke() {
        this.orderActivity.refreshTotalPrice();
        return kotlin.Unit.INSTANCE;
    }
}
