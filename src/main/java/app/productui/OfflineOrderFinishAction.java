/*
 * No-argument Kotlin callback that closes the offline order screen by calling finish on the
 * activity it was built with. It returns Unit, as Function0 requires.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

public final class OfflineOrderFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineOrderFinishAction(ProductOfflineCreateOrderActivity activity) {
        super(0);
        this.orderActivity = activity;
    }

    @Override
    public final Object invoke() {
        this.orderActivity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
