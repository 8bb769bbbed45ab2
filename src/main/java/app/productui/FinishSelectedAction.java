package app.productui;

import com.lanberia.idphoto.module.product.ProductAllSelectedActivity;

/**
 * Zero-argument callback that closes the all-selected product activity it holds.
 */
public final class FinishSelectedAction extends kc.h_2 implements jc.a_2 {
    public final ProductAllSelectedActivity $activity;

    public FinishSelectedAction(ProductAllSelectedActivity productAllSelectedActivity) {
        super(0);
        this.$activity = productAllSelectedActivity;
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
