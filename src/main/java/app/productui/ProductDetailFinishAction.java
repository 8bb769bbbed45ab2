/*
 * No-argument Kotlin callback that closes the product detail screen by calling finish on the
 * activity given at construction, then returns Unit.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductDetailActivity;

public final class ProductDetailFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductDetailActivity detailActivity;

    public ProductDetailFinishAction(ProductDetailActivity activity) {
        super(0);
        this.detailActivity = activity;
    }

    @Override
    public final Object invoke() {
        this.detailActivity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
