package app.productui;

import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

/**
 * Handles a newly created order. Any order whose isOpenPay is not exactly 1, including a null
 * order, goes straight to the order detail.
 */
public final class OfflineOrderCallback extends kc.h_2 implements jc.l_2 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineOrderCallback(ProductOfflineCreateOrderActivity activity) {
        super(1);
        this.orderActivity = activity;
    }

    @Override
    public final Object n(Object order) {
        invoke((DTOOrder) order);
        return ac.h_2.a;
    }

    private void invoke(DTOOrder it) {
        Integer openPay = it != null ? it.isOpenPay() : null;
        if (openPay == null || openPay.intValue() != 1) {
            this.orderActivity.openOrderDetail(it);
        }
        // Stored after openOrderDetail runs, so that call still sees the previous order field.
        this.orderActivity.order = it;
    }
}
