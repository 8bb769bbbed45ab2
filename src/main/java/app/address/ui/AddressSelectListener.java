/*
 * Returns a tapped address to the caller and closes the list, except when the screen was opened
 * with source 1, where row taps do nothing here.
 */
package app.address.ui;

import android.content.Intent;

import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;

import app.adapter2.BaseViewHolder;

public final class AddressSelectListener implements BaseViewHolder.OnItemClickListener {
    public final AddressActivity activity;

    public AddressSelectListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public final void onItemClick(Object obj, int i) {
        DTOUserAddress.DTOAddress address = (DTOUserAddress.DTOAddress) obj;
        if (this.activity.fromSource != 1) {
            Intent intent = new Intent();
            if (address != null) {
                intent.putExtra("address", address);
            }
            // -1 is Activity.RESULT_OK; a null address still returns OK, but with no address
            // extra.
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
    }
}
