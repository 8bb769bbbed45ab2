/*
 * Holds the three child views of one payment-method row (icon, name and check mark), found once by
 * ID. inflate creates the row and hands it to bind, which checks each required child and builds
 * the binding.
 */
package payitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** View binding of layout view_holder_pay_item. */
public final class PayItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView name;
    public final ImageView check;

    public PayItemBinding(RelativeLayout root, ImageView icon, TextView name, ImageView check) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.check = check;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static PayItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so parent only supplies layout params; adding it
        // is left to the flag below.
        View view = inflater.inflate(R.layout.view_holder_pay_item, parent, false);
        // parent must be non-null when attachToParent is true, or this throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PayItemBinding bind(View view) {
        // Each lookup that finds nothing fails at once with the missing ID's resource name, rather
        // than leaving a null field.
        ImageView v_img_pay_icon = ViewBindings.findChildViewById(view, R.id.img_pay_icon);
        if (v_img_pay_icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_pay_icon)));
        }
        TextView v_tv_pay_name = ViewBindings.findChildViewById(view, R.id.tv_pay_name);
        if (v_tv_pay_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_pay_name)));
        }
        ImageView v_img_pay_check = ViewBindings.findChildViewById(view, R.id.img_pay_check);
        if (v_img_pay_check == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_pay_check)));
        }
        // The cast assumes the layout's root is a RelativeLayout.
        return new PayItemBinding((RelativeLayout) view, v_img_pay_icon, v_tv_pay_name, v_img_pay_check);
    }
}
