package app.productui;

import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

/**
 * Zero-argument callback that closes the order-creation activity it was built with; d returns
 * ac.h_2.a.
 */
public final class FinishActivityAction extends kc.h_2 implements jc.a_2 {
    public final ProductOnlineCreateOrderActivity $activity;

    public FinishActivityAction(ProductOnlineCreateOrderActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object d() {
        invoke();
        return ac.h_2.a;
    }

    public final void invoke() {
        this.$activity.finish();
    }
}
