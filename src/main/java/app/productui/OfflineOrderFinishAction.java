package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

/**
 * Callback that closes the create-order screen when invoked.
 */
public final class OfflineOrderFinishAction extends kc.h_2 implements jc.a_2 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineOrderFinishAction(ProductOfflineCreateOrderActivity activity) {
        super(0);
        this.orderActivity = activity;
    }

    @Override
    public final Object d() {
        this.orderActivity.finish();
        return ac.h_2.a;
    }
}
