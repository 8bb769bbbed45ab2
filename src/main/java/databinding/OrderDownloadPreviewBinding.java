/*
 * Inflates the download preview screen and gathers its views. These are three save buttons, a
 * product image and its origin counterpart, standard and high-definition containers, a photo
 * layout view, two photo rows, a status bar spacer, tabs, a title bar and five text fields. bind
 * looks up eighteen IDs in a fixed order and throws on the first one missing. It passes all
 * eighteen, after the root, to the constructor. inflate inflates detached, attaches on request,
 * then binds.
 */
package databinding;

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
import com.google.android.material.tabs.TabLayout;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.library_ui.app.TitleBar;

/** View binding of layout activity_order_download_preview. Alias: downloadpreview.OrderPreviewBinding. */
public final class OrderDownloadPreviewBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The three save buttons are distinct views, and no click handling is set on them here.
     */
    public final Button btSaveIdPhoto;
    public final Button btSavePhotoLayout;
    public final Button btSavePhotoOrigin;
    /**
     * Neither image view gets a drawable here, so both show whatever the layout declares until a
     * caller sets them.
     */
    public final ImageView imgProduct;
    public final ImageView imgProductOrigin;
    /**
     * bind requires both linearHighDefinition and linearStandard to exist, and nothing here
     * switches between them or sets their visibility.
     */
    public final LinearLayout linearHighDefinition;
    public final LinearLayout linearStandard;
    public final IdPhotoLayoutView photoLayout;
    public final RelativeLayout relIdPhoto;
    public final RelativeLayout relIdPhotoLayout;
    public final View statusBarView;
    /**
     * tabLayout is a Material TabLayout, and its tabs and selection listener are not set up in
     * this class.
     */
    public final TabLayout tabLayout;
    public final TitleBar titleBar;
    public final TextView tvIdPhoto;
    public final TextView tvIdPhotoLayout;
    public final TextView tvKb;
    public final TextView tvPx;
    public final TextView tvPxOrigin;

    /**
     * Takes nineteen positional arguments that share types within groups: three Buttons, two
     * ImageViews, two LinearLayouts besides the root, two RelativeLayouts and five TextViews. A
     * swap within a group compiles but binds the wrong view. The call at the end of bind must
     * change with any reordering.
     */
    public OrderDownloadPreviewBinding(LinearLayout root, Button btSaveIdPhoto, Button btSavePhotoLayout, Button btSavePhotoOrigin, ImageView imgProduct, ImageView imgProductOrigin, LinearLayout linearHighDefinition, LinearLayout linearStandard, IdPhotoLayoutView photoLayout, RelativeLayout relIdPhoto, RelativeLayout relIdPhotoLayout, View statusBarView, TabLayout tabLayout, TitleBar titleBar, TextView tvIdPhoto, TextView tvIdPhotoLayout, TextView tvKb, TextView tvPx, TextView tvPxOrigin) {
        this.root = root;
        this.btSaveIdPhoto = btSaveIdPhoto;
        this.btSavePhotoLayout = btSavePhotoLayout;
        this.btSavePhotoOrigin = btSavePhotoOrigin;
        this.imgProduct = imgProduct;
        this.imgProductOrigin = imgProductOrigin;
        this.linearHighDefinition = linearHighDefinition;
        this.linearStandard = linearStandard;
        this.photoLayout = photoLayout;
        this.relIdPhoto = relIdPhoto;
        this.relIdPhotoLayout = relIdPhotoLayout;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvIdPhoto = tvIdPhoto;
        this.tvIdPhotoLayout = tvIdPhotoLayout;
        this.tvKb = tvKb;
        this.tvPx = tvPx;
        this.tvPxOrigin = tvPxOrigin;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OrderDownloadPreviewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static OrderDownloadPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call, because with true LayoutInflater returns the
        // parent and bind needs the inflated root. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.activity_order_download_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderDownloadPreviewBinding bind(View view) {
        // Each lookup searches the descendants of view by ID. A null result throws a
        // NullPointerException whose message is the fixed prefix plus the resource name, such as
        // one ending in id/bt_save_id_photo. Checks run top to bottom, so only the first missing
        // ID is ever reported.
        Button v_bt_save_id_photo = ViewBindings.findChildViewById(view, R.id.bt_save_id_photo);
        if (v_bt_save_id_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bt_save_id_photo)));
        }
        Button v_bt_save_photo_layout = ViewBindings.findChildViewById(view, R.id.bt_save_photo_layout);
        if (v_bt_save_photo_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bt_save_photo_layout)));
        }
        Button v_bt_save_photo_origin = ViewBindings.findChildViewById(view, R.id.bt_save_photo_origin);
        if (v_bt_save_photo_origin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bt_save_photo_origin)));
        }
        ImageView v_img_product = ViewBindings.findChildViewById(view, R.id.img_product);
        if (v_img_product == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_product)));
        }
        ImageView v_img_product_origin = ViewBindings.findChildViewById(view, R.id.img_product_origin);
        if (v_img_product_origin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_product_origin)));
        }
        LinearLayout v_linear_high_definition = ViewBindings.findChildViewById(view, R.id.linear_high_definition);
        if (v_linear_high_definition == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linear_high_definition)));
        }
        LinearLayout v_linear_standard = ViewBindings.findChildViewById(view, R.id.linear_standard);
        if (v_linear_standard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linear_standard)));
        }
        // photo_layout must be an IdPhotoLayoutView or a subclass. A view of another class with
        // this ID makes the assignment throw ClassCastException instead of the missing-view
        // NullPointerException.
        IdPhotoLayoutView v_photo_layout = ViewBindings.findChildViewById(view, R.id.photo_layout);
        if (v_photo_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photo_layout)));
        }
        RelativeLayout v_rel_id_photo = ViewBindings.findChildViewById(view, R.id.rel_id_photo);
        if (v_rel_id_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_id_photo)));
        }
        RelativeLayout v_rel_id_photo_layout = ViewBindings.findChildViewById(view, R.id.rel_id_photo_layout);
        if (v_rel_id_photo_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_id_photo_layout)));
        }
        // status_bar_view is looked up as plain View, so a view of any class with this ID passes
        // the check.
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        TabLayout v_tab_layout = ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (v_tab_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tab_layout)));
        }
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        TextView v_tv_id_photo = ViewBindings.findChildViewById(view, R.id.tv_id_photo);
        if (v_tv_id_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_id_photo)));
        }
        TextView v_tv_id_photo_layout = ViewBindings.findChildViewById(view, R.id.tv_id_photo_layout);
        if (v_tv_id_photo_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_id_photo_layout)));
        }
        TextView v_tv_kb = ViewBindings.findChildViewById(view, R.id.tv_kb);
        if (v_tv_kb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_kb)));
        }
        TextView v_tv_px = ViewBindings.findChildViewById(view, R.id.tv_px);
        if (v_tv_px == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_px)));
        }
        TextView v_tv_px_origin = ViewBindings.findChildViewById(view, R.id.tv_px_origin);
        if (v_tv_px_origin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_px_origin)));
        }
        // The cast requires the top element of activity_order_download_preview to be a
        // LinearLayout, or it throws ClassCastException. The found views follow in the same order
        // as the constructor's parameters.
        return new OrderDownloadPreviewBinding((LinearLayout) view, v_bt_save_id_photo, v_bt_save_photo_layout, v_bt_save_photo_origin, v_img_product, v_img_product_origin, v_linear_high_definition, v_linear_standard, v_photo_layout, v_rel_id_photo, v_rel_id_photo_layout, v_status_bar_view, v_tab_layout, v_title_bar, v_tv_id_photo, v_tv_id_photo_layout, v_tv_kb, v_tv_px, v_tv_px_origin);
    }
}
