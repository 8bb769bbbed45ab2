/*
 * Binds the online-order detail row layout to typed fields. inflate builds the layout, adds it to
 * a parent when asked, and hands the root to bind. bind finds the download button, photo,
 * description block, description text and product name under that root and stops at the first one
 * that is missing. The root must be a LinearLayout, since bind casts it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** View binding of layout view_holder_order_detail_online. */
public final class OnlineProductBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button downloadButton;
    public final ImageView imageView;
    public final RelativeLayout descLayout;
    public final TextView descView;
    public final TextView productNameView;

    public OnlineProductBinding(LinearLayout root, Button downloadButton, ImageView imageView, RelativeLayout descLayout, TextView descView, TextView productNameView, int kind) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.imageView = imageView;
        this.descLayout = descLayout;
        this.descView = descView;
        this.productNameView = productNameView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout is inflated without parent layout params and is never attached.
     */
    public static OnlineProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the parent still supplies
        // layout params. A true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.view_holder_order_detail_online, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OnlineProductBinding bind(View view) {
        // Each lookup searches the root's descendants by id. A null result throws a
        // NullPointerException whose message holds the id's resource name, for example the name of
        // bt_download when the button is absent.
        Button v_bt_download = ViewBindings.findChildViewById(view, R.id.bt_download);
        if (v_bt_download == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bt_download)));
        }
        ImageView v_img_photo = ViewBindings.findChildViewById(view, R.id.img_photo);
        if (v_img_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_photo)));
        }
        RelativeLayout v_rel_desc = ViewBindings.findChildViewById(view, R.id.rel_desc);
        if (v_rel_desc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_desc)));
        }
        TextView v_tv_desc = ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (v_tv_desc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_desc)));
        }
        TextView v_tv_product_name = ViewBindings.findChildViewById(view, R.id.tv_product_name);
        if (v_tv_product_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_product_name)));
        }
        // Arguments follow the constructor's order: root, download button, photo, description
        // layout, description text, product name. The trailing 0 fills the constructor's kind
        // parameter.
        return new OnlineProductBinding((LinearLayout) view, v_bt_download, v_img_photo, v_rel_desc, v_tv_desc, v_tv_product_name, 0);
    }
}
