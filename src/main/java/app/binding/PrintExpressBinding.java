/*
 * Binds the row layout of a print delivery option: a check mark, a name, an original price and a
 * price. inflate creates the row view and hands it to bind. bind looks up the four children and
 * fails with a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** View binding of layout view_holder_print_express. */
public final class PrintExpressBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgChecked;
    public final TextView tvName;
    public final TextView tvOriginPrice;
    public final TextView tvPrice;

    /**
     * kind is accepted but not stored, and bind passes 0 for it.
     */
    public PrintExpressBinding(RelativeLayout root, ImageView imgChecked, TextView tvName, TextView tvOriginPrice, TextView tvPrice, int kind) {
        this.root = root;
        this.imgChecked = imgChecked;
        this.tvName = tvName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the row gets no layout params from a parent until it is added
     * somewhere.
     */
    public static PrintExpressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached and then added by hand when asked. Passing
     * attachToParent true with a null parent throws a NullPointerException at addView.
     */
    public static PrintExpressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_holder_print_express, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * ViewBindings.findChildViewById searches the children under the given view, not the view
     * itself. The lookups run in field order, so only the first missing id appears in the message.
     */
    public static PrintExpressBinding bind(View view) {
        ImageView v_img_checked = ViewBindings.findChildViewById(view, R.id.img_checked);
        if (v_img_checked == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_checked)));
        }
        TextView v_tv_name = ViewBindings.findChildViewById(view, R.id.tv_name);
        if (v_tv_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
        }
        TextView v_tv_origin_price = ViewBindings.findChildViewById(view, R.id.tv_origin_price);
        if (v_tv_origin_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_origin_price)));
        }
        TextView v_tv_price = ViewBindings.findChildViewById(view, R.id.tv_price);
        if (v_tv_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_price)));
        }
        // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
        return new PrintExpressBinding((RelativeLayout) view, v_img_checked, v_tv_name, v_tv_origin_price, v_tv_price, 0);
    }
}
