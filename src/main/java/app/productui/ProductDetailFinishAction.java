package app.productui;

import com.lanberia.idphoto.module.product.ProductDetailActivity;

/**
 * Callback that closes the detail screen when invoked.
 */
public final class ProductDetailFinishAction extends kc.h_2 implements jc.a_2 {
    public final ProductDetailActivity detailActivity;

    public ProductDetailFinishAction(ProductDetailActivity activity) {
        super(0);
        this.detailActivity = activity;
    }

    @Override
    public final Object d() {
        this.detailActivity.finish();
        return ac.h_2.a;
    }
}
