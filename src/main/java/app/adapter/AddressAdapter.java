/*
 * Builds and binds the rows of an address list, each shown by an AddressViewHolder.
 * onCreateViewHolder inflates the row layout, looks up its ten child views and wraps them in a
 * ViewHolderAddressBinding, throwing if any child is absent. On each bind the adapter's editMode
 * flag is copied into the holder, whose bind uses it to show or hide the edit row. A change to
 * editMode therefore reaches a row only when that row is bound again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jimi.idphoto.R;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import layoutbinding.ViewHolderAddressBinding;

import androidx.viewbinding.ViewBindings;

public final class AddressAdapter extends BaseListAdapter {

    /**
     * Public and false by default. It is read on every bind, so visible rows follow a change only
     * after they are rebound.
     */
    public boolean editMode;

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder vh, int position) {
        // The cast holds because onCreateViewHolder below either returns an AddressViewHolder or
        // throws.
        AddressViewHolder addressVH = (AddressViewHolder) vh;
        addressVH.editMode = this.editMode;

        // The flag is copied first so it is already set on the holder when the base class binds
        // the row.
        super.onBindViewHolder(vh, position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not consulted: every row uses the same layout, inflated without
        // being attached to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_address, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.img_address;
        // Children are looked up one at a time, and missingId is moved to the next id just before
        // each lookup. A null result then falls out of all the nested ifs with missingId naming
        // the absent view. For example, if img_del is missing, missingId was set to R.id.img_del
        // one step earlier, so the message ends with that view's resource name.
        ImageView imgAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.img_address);
        if (imgAddress != null) {
            missingId = R.id.img_default_checked;
            ImageView imgDefaultChecked = (ImageView) ViewBindings.findChildViewById(view, R.id.img_default_checked);
            if (imgDefaultChecked != null) {
                missingId = R.id.img_del;
                ImageView imgDel = (ImageView) ViewBindings.findChildViewById(view, R.id.img_del);
                if (imgDel != null) {
                    missingId = R.id.img_edit;
                    ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.img_edit);
                    if (imgEdit != null) {
                        missingId = R.id.linear_default;
                        LinearLayout linearDefault = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_default);
                        if (linearDefault != null) {
                            missingId = R.id.linear_edit;
                            LinearLayout linearEdit = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_edit);
                            if (linearEdit != null) {
                                missingId = R.id.tv_address;
                                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address);
                                if (tvAddress != null) {
                                    missingId = R.id.tv_default;
                                    TextView tvDefault = (TextView) ViewBindings.findChildViewById(view, R.id.tv_default);
                                    if (tvDefault != null) {
                                        missingId = R.id.tv_phone;
                                        TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone);
                                        if (tvPhone != null) {
                                            missingId = R.id.tv_user_name;
                                            TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                            if (tvUserName != null) {
                                                // Reached only when all ten children were found. The
                                                // inflated root is cast to RelativeLayout and
                                                // becomes the holder's item view.
                                                RelativeLayout root = (RelativeLayout) view;
                                                ViewHolderAddressBinding binding = new ViewHolderAddressBinding(root, imgAddress,
                                                        imgDefaultChecked, imgDel, imgEdit, linearDefault, linearEdit,
                                                        tvAddress, tvDefault, tvPhone, tvUserName);
                                                return new AddressViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
