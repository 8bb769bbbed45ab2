/*
 * Creates the binding for the icon and label row: inflate builds the row detached, attaches it on
 * request, and hands it to bind, which finds both children before checking either one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jimi.idphoto.R;

/** Row of the beauty type list (item_beauty). */
public final class ItemBeautyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;

    public ItemBeautyBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBeautyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the new row and not the parent reaches bind. A true
        // attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBeautyBinding bind(View root) {
        ImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        TextView label = ViewBindings.findChildViewById(root, R.id.label);
        // When both are missing, or icon alone, the message names icon. Label is named only when
        // icon was found and label was not.
        if (icon == null || label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(icon == null ? R.id.icon : R.id.label)));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemBeautyBinding((LinearLayout) root, icon, label);
    }
}
