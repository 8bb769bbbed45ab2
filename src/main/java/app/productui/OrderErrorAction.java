/*
 * Failure callback for ProductOnlineCreateOrderActivity that calls the activity's
 * onUploadFinished, the same call CreateOnlineOrderAction makes on both of its paths.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

public final class OrderErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductOnlineCreateOrderActivity $activity;

    public OrderErrorAction(ProductOnlineCreateOrderActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        invoke((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Every throwable ends the upload state through onUploadFinished; the error goes only to
     * Intrinsics.checkNotNullParameter.
     */
    public final void invoke(Throwable th) {
        // A null argument throws here, so onUploadFinished is then not reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        this.$activity.onUploadFinished();
    }
}
