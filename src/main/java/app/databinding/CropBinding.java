/*
 * Wraps the views of the view_holder_order_detail_id_photo layout so callers reach its button,
 * image, photo layout and two text views as typed fields. inflate builds the view tree from the
 * layout and hands it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find. The bound root must itself be a
 * CustomCardView, because bind casts it to that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.library_ui.cardview.CustomCardView;

/** View binding of layout view_holder_order_detail_id_photo. The ID-photo row of app.order.adapter.OrderDetailAdapter (not app.crop.CropBinding). */
public final class CropBinding implements ViewBinding {
    /**
     * The card view the layout inflates to; getRoot returns this same object.
     */
    public final CustomCardView root;
    public final Button downloadButton;
    public final ImageView imgPhoto;
    public final IdPhotoLayoutView photoLayout;
    public final RelativeLayout relPhoto;
    public final TextView descView;
    public final TextView nameView;

    /**
     * Only stores the views it is given; bind is the path that checks none of them is missing.
     */
    public CropBinding(CustomCardView root, Button downloadButton, ImageView imgPhoto, IdPhotoLayoutView photoLayout, RelativeLayout relPhoto, TextView descView, TextView nameView) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.imgPhoto = imgPhoto;
        this.photoLayout = photoLayout;
        this.relPhoto = relPhoto;
        this.descView = descView;
        this.nameView = nameView;
    }

    @Override
    public CustomCardView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static CropBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so the parent still
     * supplies layout parameters, then adds the view itself; with attachToParent true the parent
     * must not be null or addView fails.
     */
    public static CropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_holder_order_detail_id_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CropBinding bind(View view) {
        // Lookups run in a fixed order; if both bt_download and tv_name are absent, the message
        // names bt_download because its check throws first.
        Button v_bt_download = ViewBindings.findChildViewById(view, R.id.bt_download);
        if (v_bt_download == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bt_download)));
        }
        ImageView v_img_photo = ViewBindings.findChildViewById(view, R.id.img_photo);
        if (v_img_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_photo)));
        }
        IdPhotoLayoutView v_photo_layout = ViewBindings.findChildViewById(view, R.id.photo_layout);
        if (v_photo_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photo_layout)));
        }
        RelativeLayout v_rel_photo = ViewBindings.findChildViewById(view, R.id.rel_photo);
        if (v_rel_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_photo)));
        }
        TextView v_tv_desc = ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (v_tv_desc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_desc)));
        }
        TextView v_tv_name = ViewBindings.findChildViewById(view, R.id.tv_name);
        if (v_tv_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
        }
        // The cast throws ClassCastException if the view passed in is not a CustomCardView, for
        // example when bind is handed a child rather than the layout root.
        return new CropBinding((CustomCardView) view, v_bt_download, v_img_photo, v_photo_layout, v_rel_photo, v_tv_desc, v_tv_name);
    }
}
