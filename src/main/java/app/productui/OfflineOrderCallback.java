/*
 * Receives the order created from the offline order screen and stores it on the activity. Unless
 * the order's open-pay flag is exactly 1, the order detail screen is opened first. A null order or
 * a null flag also takes that branch.
 */
package app.productui;

import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

public final class OfflineOrderCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineOrderCallback(ProductOfflineCreateOrderActivity activity) {
        super(1);
        this.orderActivity = activity;
    }

    @Override
    public final Object invoke(Object order) {
        invoke((DTOOrder) order);
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(DTOOrder it) {
        Integer openPay = it != null ? it.isOpenPay() : null;
        if (openPay == null || openPay.intValue() != 1) {
            this.orderActivity.openOrderDetail(it);
        }
        // Set after the branch, so the field is updated whether or not the detail screen was
        // opened, including to null.
        this.orderActivity.order = it;
    }
}
