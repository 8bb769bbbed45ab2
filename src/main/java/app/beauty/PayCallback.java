package app.beauty;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

import beauty.BeautyCaptureAction;

/**
 * "Next" to the offline (printed photo) order: saves the finished photo, keeps it in the album and opens the order
 * with it.
 */
public final class PayCallback extends BeautyCaptureAction {
    public PayCallback(BeautyActivity activity) {
        super(activity, ProductOfflineCreateOrderActivity.class);
    }
}
