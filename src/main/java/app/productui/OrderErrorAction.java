package app.productui;

import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

public final class OrderErrorAction extends kc.h_2 implements jc.l_2 {
    public final ProductOnlineCreateOrderActivity $activity;

    public OrderErrorAction(ProductOnlineCreateOrderActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object n(Object o) {
        invoke((Throwable) o);
        return ac.h_2.a;
    }

    /**
     * Every throwable ends the upload state through onUploadFinished; the error goes only to
     * s7.e_2.f.
     */
    public final void invoke(Throwable th) {
        s7.e_2.f(th, "it");
        this.$activity.onUploadFinished();
    }
}
