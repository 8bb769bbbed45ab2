/*
 * Wraps the order row layout. inflate builds the views from the layout resource, bind looks up
 * each required child by id and fails on the first missing one, and the constructor keeps the
 * views in final fields for the adapter. getRoot returns the card typed as CustomCardView, so
 * callers need no cast.
 */
package format;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.cardview.CustomCardView;

/** View binding of layout view_holder_order_list. The order row of app.order.adapter.MultiTypeAdapter. */
public final class FormatBinding implements ViewBinding {
    /**
     * The inflated layout's top view, cast in bind. The layout root must therefore be a
     * CustomCardView, or bind throws ClassCastException.
     */
    public final CustomCardView root;
    public final ImageView imgDel;
    public final ImageView imgPhoto;
    /**
     * A second CustomCardView inside the row, found by id like the other children.
     */
    public final CustomCardView layoutPhoto;
    public final TextView tvDesc;
    public final TextView tvOrderNo;
    public final TextView tvOrderStatus;
    public final TextView tvPayTime;
    public final TextView tvProductName;
    public final TextView tvTimeLabel;

    public FormatBinding(CustomCardView root, ImageView imgDel, ImageView imgPhoto, CustomCardView layoutPhoto, TextView tvDesc, TextView tvOrderNo, TextView tvOrderStatus, TextView tvPayTime, TextView tvProductName, TextView tvTimeLabel) {
        this.root = root;
        this.imgDel = imgDel;
        this.imgPhoto = imgPhoto;
        this.layoutPhoto = layoutPhoto;
        this.tvDesc = tvDesc;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayTime = tvPayTime;
        this.tvProductName = tvProductName;
        this.tvTimeLabel = tvTimeLabel;
    }

    @Override
    public CustomCardView getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the root's layout attributes are not resolved against a container and
     * the view stays detached.
     */
    public static FormatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself when asked. This way
     * inflate returns the row rather than the parent, which bind needs in order to cast it. parent
     * must be non-null when attachToParent is true, or addView throws.
     */
    public static FormatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_holder_order_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the ids in field order and throws on the first missing one, naming its full resource
     * entry. For example, a layout without img_photo fails on that id after img_del passes, and
     * the later ids are not checked.
     */
    public static FormatBinding bind(View view) {
        ImageView v_img_del = ViewBindings.findChildViewById(view, R.id.img_del);
        if (v_img_del == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_del)));
        }
        ImageView v_img_photo = ViewBindings.findChildViewById(view, R.id.img_photo);
        if (v_img_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_photo)));
        }
        CustomCardView v_layout_photo = ViewBindings.findChildViewById(view, R.id.layout_photo);
        if (v_layout_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_photo)));
        }
        TextView v_tv_desc = ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (v_tv_desc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_desc)));
        }
        TextView v_tv_order_no = ViewBindings.findChildViewById(view, R.id.tv_order_no);
        if (v_tv_order_no == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_order_no)));
        }
        TextView v_tv_order_status = ViewBindings.findChildViewById(view, R.id.tv_order_status);
        if (v_tv_order_status == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_order_status)));
        }
        TextView v_tv_pay_time = ViewBindings.findChildViewById(view, R.id.tv_pay_time);
        if (v_tv_pay_time == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_pay_time)));
        }
        TextView v_tv_product_name = ViewBindings.findChildViewById(view, R.id.tv_product_name);
        if (v_tv_product_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_product_name)));
        }
        TextView v_tv_time_label = ViewBindings.findChildViewById(view, R.id.tv_time_label);
        if (v_tv_time_label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_time_label)));
        }
        // The cast requires the view passed to bind to be a CustomCardView itself, not merely one
        // that contains the children.
        return new FormatBinding((CustomCardView) view, v_img_del, v_img_photo, v_layout_photo, v_tv_desc, v_tv_order_no, v_tv_order_status, v_tv_pay_time, v_tv_product_name, v_tv_time_label);
    }
}
