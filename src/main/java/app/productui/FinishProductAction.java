package app.productui;

import com.lanberia.idphoto.module.product.ProductActivity;

/**
 * Zero-argument callback that closes the product activity it holds.
 */
public final class FinishProductAction extends kc.h_2 implements jc.a_2 {
    public final ProductActivity $activity;

    public FinishProductAction(ProductActivity activity) {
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
