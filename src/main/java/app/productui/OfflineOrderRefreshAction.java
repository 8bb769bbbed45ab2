package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

/**
 * Recalculates the order total when invoked.
 */
public final class OfflineOrderRefreshAction extends kc.h_2 implements jc.a_2 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineOrderRefreshAction(ProductOfflineCreateOrderActivity activity) {
        super(0);
        this.orderActivity = activity;
    }

    @Override
    public final Object d() {
        this.orderActivity.refreshTotalPrice();
        return ac.h_2.a;
    }
}
