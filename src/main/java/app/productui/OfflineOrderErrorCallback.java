/*
 * Task callback for the offline order screen that hides the activity's loading indicator when it
 * is invoked. It ignores the error argument and returns Kotlin's Unit.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

public final class OfflineOrderErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductOfflineCreateOrderActivity activity;

    @Override
    public final Object invoke(Object error) {
        this.activity.hideLoading();
        return kotlin.Unit.INSTANCE;
    }

    public OfflineOrderErrorCallback(ProductOfflineCreateOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
}
