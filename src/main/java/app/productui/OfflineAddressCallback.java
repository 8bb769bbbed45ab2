/*
 * Kotlin three-argument callback that receives a user's address data and shows the entry whose
 * default status is 1 on the offline order screen. The public invoke casts the untyped arguments
 * and delegates to the private typed overload, which ignores the second and third values. When the
 * data is null, its list is null or no entry is marked default, showAddress receives null.
 */
package app.productui;

import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

import java.util.Iterator;
import java.util.List;

public final class OfflineAddressCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineAddressCallback(ProductOfflineCreateOrderActivity activity) {
        super(3);
        this.orderActivity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // A second argument that is not a Number fails the cast here, before any lookup runs.
        invoke((DTOUserAddress) o1, ((Number) o2).intValue(), (String) o3);
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(DTOUserAddress info, int count, String error) {
        DTOUserAddress.DTOAddress defaultAddress;
        List<DTOUserAddress.DTOAddress> addressList = info != null ? info.getAddressList() : null;
        if (addressList != null) {
            // First address marked as default, if any
            Iterator<DTOUserAddress.DTOAddress> it = addressList.iterator();
            while (true) {
                if (it.hasNext()) {
                    DTOUserAddress.DTOAddress element = it.next();
                    // Only the first match counts: if entries 2 and 4 are both marked 1, entry 2
                    // is shown and the loop stops.
                    if (1 == element.getDefaultStatus()) {
                        defaultAddress = element;
                        break;
                    }
                } else {
                    defaultAddress = null;
                    break;
                }
            }
        } else {
            defaultAddress = null;
        }
        // Called on every path, with null when nothing was found.
        this.orderActivity.showAddress(defaultAddress);
    }
}
