/*
 * Holds the views of one address row: the root RelativeLayout, four ImageViews (address,
 * default-checked, delete, edit), two LinearLayout groups and four TextViews for address, default
 * label, phone and user name. The constructor stores each reference as given and getRoot returns
 * the root; no view is looked up or checked here.
 */
package layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Binding of view_holder_address. */
public final class ViewHolderAddressBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgAddress;
    public final ImageView imgDefaultChecked;
    public final ImageView imgDel;
    public final ImageView imgEdit;
    public final LinearLayout linearDefault;
    public final LinearLayout linearEdit;
    public final TextView tvAddress;
    public final TextView tvDefault;
    public final TextView tvPhone;
    public final TextView tvUserName;

    /**
     * Arguments come grouped by type, ImageViews, then LinearLayouts, then TextViews, each group
     * in alphabetical order of field name; swapping two arguments of the same type still compiles
     * but binds the wrong view.
     */
    public ViewHolderAddressBinding(RelativeLayout root, ImageView imgAddress, ImageView imgDefaultChecked, ImageView imgDel, ImageView imgEdit, LinearLayout linearDefault, LinearLayout linearEdit, TextView tvAddress, TextView tvDefault, TextView tvPhone, TextView tvUserName) {
        this.root = root;
        this.imgAddress = imgAddress;
        this.imgDefaultChecked = imgDefaultChecked;
        this.imgDel = imgDel;
        this.imgEdit = imgEdit;
        this.linearDefault = linearDefault;
        this.linearEdit = linearEdit;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
