/*
 * Inflates a photo cell layout and binds its RelativeLayout root with three ImageViews, found by
 * the IDs img_photo, img_del and img_add. Both inflate overloads lead to bind, which checks the
 * three IDs in that order. bind throws a NullPointerException naming the first one missing. Unlike
 * the LinearLayout-rooted bindings, getRoot here is typed as RelativeLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** View binding of layout view_holder_print_photo. */
public final class PrintPhotoItemBinding implements ViewBinding {
    /**
     * A RelativeLayout because bind casts the inflated root to that type; a layout whose root has
     * another type cannot be bound.
     */
    public final RelativeLayout root;
    public final ImageView imgPhoto;
    public final ImageView imgDel;
    public final ImageView imgAdd;

    public PrintPhotoItemBinding(RelativeLayout root, ImageView imgPhoto, ImageView imgDel, ImageView imgAdd) {
        this.root = root;
        this.imgPhoto = imgPhoto;
        this.imgDel = imgDel;
        this.imgAdd = imgAdd;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the cell is created without LayoutParams from any container.
     */
    public static PrintPhotoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving the parent to the inflater with attach set to false lets it size the cell for that
     * container. The cell is added only when attachToParent is true, in which case parent must be
     * non-null.
     */
    public static PrintPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_holder_print_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All three lookups are required, so each cell has the photo, delete and add views; hiding any
     * of them is left to the caller.
     */
    public static PrintPhotoItemBinding bind(View view) {
        ImageView v_img_photo = ViewBindings.findChildViewById(view, R.id.img_photo);
        if (v_img_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_photo)));
        }
        ImageView v_img_del = ViewBindings.findChildViewById(view, R.id.img_del);
        if (v_img_del == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_del)));
        }
        ImageView v_img_add = ViewBindings.findChildViewById(view, R.id.img_add);
        if (v_img_add == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_add)));
        }
        // Throws ClassCastException if the cell's top view is not a RelativeLayout.
        return new PrintPhotoItemBinding((RelativeLayout) view, v_img_photo, v_img_del, v_img_add);
    }
}
