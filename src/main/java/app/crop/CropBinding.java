/*
 * Binds the crop tool's layout: a status bar spacer, a title bar, a picture view, the add-photo
 * area and a submit button. inflate creates the layout detached and passes it to bind. bind finds
 * each required child in order. It throws a NullPointerException that names the resource of the
 * first missing child, and otherwise wraps the views in one binding.
 */
package app.crop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * Binding of activity_tools_crop, the crop tool; placeholderView is the add-photo area.
 */
public final class CropBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final ImageView imageView;
    /**
     * Kept as a RelativeLayout, and bind looks it up under R.id.rel_add_photo.
     */
    public final RelativeLayout placeholderView;
    public final Button btSubmit;

    public CropBinding(LinearLayout rootView, View statusBarView, TitleBar titleBar, ImageView imageView, RelativeLayout placeholderView, Button btSubmit) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
        this.btSubmit = btSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the layout gets no parent layout params at inflation.
     */
    public static CropBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent throws a NullPointerException at addView, because the
     * inflation itself never attaches the view.
     */
    public static CropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tools_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is followed by its own check, so the lookups stop at the first missing id and
     * the ones after it are never tried.
     */
    public static CropBinding bind(View rootView) {
        // The search covers the views under rootView, not rootView itself.
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
        }
        // The field named imageView comes from the id img_pic, so the id and the field name
        // differ.
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.img_pic);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_pic)));
        }
        RelativeLayout placeholderView = ViewBindings.findChildViewById(rootView, R.id.rel_add_photo);
        if (placeholderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rel_add_photo)));
        }
        // The submit button is the last lookup, so a message naming bt_submit means all four
        // earlier views were found.
        Button btSubmit = ViewBindings.findChildViewById(rootView, R.id.bt_submit);
        if (btSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bt_submit)));
        }
        // rootView must be a LinearLayout; any other top view throws ClassCastException even after
        // every child is found.
        return new CropBinding((LinearLayout) rootView, statusBarView, titleBar, imageView, placeholderView, btSubmit);
    }
}
