package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

public final class OfflineOrderErrorCallback extends kc.h_2 implements jc.l_2 {
    public final ProductOfflineCreateOrderActivity activity;

    /**
     * The error argument is ignored; the only effect of a failure is hiding the loading indicator.
     */
    @Override
    public final Object n(Object error) {
        this.activity.dismissLoading();
        return ac.h_2.a;
    }

    public OfflineOrderErrorCallback(ProductOfflineCreateOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
}
