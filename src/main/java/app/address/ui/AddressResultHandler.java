/*
 * Callback that receives a saved address, a number and a text. Only the address is used: it goes
 * into a result intent before the editor activity closes.
 */
package app.address.ui;

import android.content.Intent;

import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.address.dto.DTOUpdateAddress;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Returns the saved address to the calling screen and closes the editor. */
public final class AddressResultHandler extends Lambda implements Function3 {
    public final AddressEditActivity activity;

    public AddressResultHandler(AddressEditActivity addressEditActivity) {
        super(3);
        this.activity = addressEditActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        DTOUpdateAddress dTOUpdateAddress = (DTOUpdateAddress) obj;
        int intValue = ((Number) obj2).intValue();
        String str = (String) obj3;
        Intent intent = new Intent();
        if (dTOUpdateAddress != null) {
            // With no address object the result is still returned, just without the address extra.
            intent.putExtra("address", dTOUpdateAddress.getAddress());
        }
        // -1 is Activity.RESULT_OK, so the caller's launcher sees a completed edit.
        this.activity.setResult(-1, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
