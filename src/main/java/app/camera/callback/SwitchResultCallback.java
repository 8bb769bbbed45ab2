/*
 * Receives the result of an activity opened from the offline print order. When that result carries
 * an address it shows the address on the order.
 */
package app.camera.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

import java.io.Serializable;

/**
 * Result of the address editor opened from the print order (kind 4): a saved address
 * (RESULT_OK, "address") is shown on the order.
 */
public final class SwitchResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Always cast to ProductOfflineCreateOrderActivity; any other owner throws ClassCastException
     * on the first result.
     */
    public final Object owner;
    /**
     * onActivityResult does not branch on kind, so every kind takes the same path.
     */
    public final int kind;

    public SwitchResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ProductOfflineCreateOrderActivity activity = (ProductOfflineCreateOrderActivity) owner;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. A cancelled result or one with no Intent returns without
        // touching the order.
        if (result.getResultCode() == -1 && data != null) {
            Serializable address = data.getSerializableExtra("address");
            // instanceof rejects both a missing extra and an object of another type, so only a
            // real DTOAddress is shown.
            if (address instanceof DTOUserAddress.DTOAddress) {
                activity.showAddress((DTOUserAddress.DTOAddress) address);
            }
        }
    }
}
