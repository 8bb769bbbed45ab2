/*
 * Success callback for a three-argument response handler; it ignores the returned data, code and
 * message and reloads the address list with loadAddresses(false).
 */
package app.address.ui;

import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.idphoto.module.address.dto.DTOUpdateAddress;

public final class RefreshAfterUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object data, Object code, Object msg) {
        DTOUpdateAddress updateAddress = (DTOUpdateAddress) data;
        ((Number) code).intValue();
        String message = (String) msg;
        AddressActivity addressActivity = this.activity;
        addressActivity.loadAddresses(false);
        return kotlin.Unit.INSTANCE;
    }

    public RefreshAfterUpdateAction(AddressActivity addressActivity) {
        super(3);
        this.activity = addressActivity;
    }
}
