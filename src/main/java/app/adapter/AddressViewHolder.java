/*
 * Shows one saved address in a list row: the name, the phone, a combined address line and a
 * default marker. Edit controls show or hide according to the editMode flag that AddressAdapter
 * sets before binding.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanberia.idphoto.module.address.dto.DTOUserAddress;

import app.adapter2.BaseViewHolder;

import layoutbinding.ViewHolderAddressBinding;

public final class AddressViewHolder extends BaseViewHolder {

    public boolean editMode;
    public ViewHolderAddressBinding binding;

    /**
     * The binding's root becomes the holder's item view, and the binding is kept so bind can reach
     * the child views.
     */
    public AddressViewHolder(ViewHolderAddressBinding viewBinding) {
        super((RelativeLayout) viewBinding.root);
        this.binding = viewBinding;
    }

    @Override
    public final void bind(Object item, int position) {

        // The item must be a DTOAddress or null. When it is null, only the edit row visibility and
        // the click handlers are updated, so the texts keep whatever an earlier bind left in this
        // recycled row.
        DTOUserAddress.DTOAddress address = (DTOUserAddress.DTOAddress) item;

        ((LinearLayout) this.binding.linearEdit).setVisibility(this.editMode ? View.VISIBLE : View.GONE);

        if (address != null) {
            ((TextView) this.binding.tvUserName).setText(address.getUserName());
            ((TextView) this.binding.tvPhone).setText(address.getMobile());
            // A default status of 1 marks the default address: the tag shows, the check icon is
            // selected and the address icon is fully opaque. Any other value hides the tag and
            // dims the icon to half alpha.
            if (address.getDefaultStatus() == 1) {
                ((TextView) this.binding.tvDefault).setVisibility(View.VISIBLE);
                ((ImageView) this.binding.imgDefaultChecked).setSelected(true);
                ((ImageView) this.binding.imgAddress).setAlpha(1.0f);
            } else {
                ((TextView) this.binding.tvDefault).setVisibility(View.GONE);
                ((ImageView) this.binding.imgDefaultChecked).setSelected(false);
                ((ImageView) this.binding.imgAddress).setAlpha(0.5f);
            }

            // The province is left out when it equals the city
            String addressDetails = (TextUtils.equals(address.getProvince(), address.getCity()) ?
                    "" : address.getProvince()) + address.getCity() + address.getRegion() + address.getDetailAddress();

            ((TextView) this.binding.tvAddress).setText(addressDetails);
        }

        // The default row, the edit icon and the delete icon each get the address and its
        // position, even when the address is null.
        this.setViewClick((LinearLayout) this.binding.linearDefault, address, position);
        this.setViewClick((ImageView) this.binding.imgEdit, address, position);
        this.setViewClick((ImageView) this.binding.imgDel, address, position);
    }
}
