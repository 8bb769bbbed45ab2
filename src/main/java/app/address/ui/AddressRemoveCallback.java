/*
 * Handles the result of an address delete request: the no-argument invoke hides the activity's
 * loading state, and the three-argument invoke removes the row at the stored position and reloads
 * the list when the removed address had default status 1.
 */
package app.address.ui;

import app.adapter2.BaseListAdapter;

import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AddressRemoveCallback extends Lambda implements Function0, Function3 {
    public final AddressActivity activity;
    public final int position;
    public final DTOUserAddress.DTOAddress address;

    @Override
    public final Object invoke() {
        this.activity.hideLoading();
        return Unit.INSTANCE;
    }

    /** The row goes only when the server accepted the delete (code 0). */
    @Override
    public final Object invoke(Object data, Object code, Object msg) {
        // A non-zero code leaves the list untouched; code must be a non-null Integer or the cast
        // throws.
        if (((Integer) code).intValue() != 0) {
            return Unit.INSTANCE;
        }
        BaseListAdapter baseListAdapter = this.activity.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.removeItem(this.position);
        }
        // Only a removed address with default status 1 triggers a full reload; any other delete
        // just drops the row locally.
        if (this.address.getDefaultStatus() == 1) {
            this.activity.loadAddresses(false);
        }
        return Unit.INSTANCE;
    }

    public AddressRemoveCallback(AddressActivity addressActivity, int i, DTOUserAddress.DTOAddress dTOAddress) {
        super(0);
        this.activity = addressActivity;
        this.position = i;
        this.address = dTOAddress;
    }
}
