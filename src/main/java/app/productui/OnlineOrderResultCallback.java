/*
 * Receives the order created on the online order screen. Unless the order's isOpenPay flag equals
 * 1, it opens the order detail page at once, and this includes a null order. In every case it then
 * stores the order on the activity.
 */
package app.productui;

import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

public final class OnlineOrderResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductOnlineCreateOrderActivity activity;

    @Override
    public final Object invoke(Object result) {
        DTOOrder it = (DTOOrder) result;
        Integer integer = it != null ? it.isOpenPay() : null;
        if (integer == null || integer.intValue() != 1) {
            this.activity.openOrderDetail(it);
        }
        this.activity.order = it;
        return kotlin.Unit.INSTANCE;
    }

    public OnlineOrderResultCallback(ProductOnlineCreateOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
}
