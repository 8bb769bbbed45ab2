package app.productui;

import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

public final class OnlineOrderResultCallback extends kc.h_2 implements jc.l_2 {
    public final ProductOnlineCreateOrderActivity activity;

    @Override
    public final Object n(Object result) {
        DTOOrder it = (DTOOrder) result;
        Integer integer = it != null ? it.isOpenPay() : null;
        // Order detail opens unless isOpenPay is exactly 1; a null order or flag also opens it.
        // The order is stored either way, even when null.
        if (integer == null || integer.intValue() != 1) {
            this.activity.openOrderDetail(it);
        }
        this.activity.localOrder = it;
        return ac.h_2.a;
    }

    public OnlineOrderResultCallback(ProductOnlineCreateOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
}
