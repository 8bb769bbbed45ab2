/*
 * Gives typed access to the views of the pixel size tool layout: width and height EditText fields,
 * a submit Button, an image with an add-photo area, two TextViews, a status bar view and a
 * TitleBar. inflate builds the view tree and hands it to bind. bind finds each child by id, throws
 * at the first id it cannot find, and otherwise returns a binding with every field set. The root
 * view is cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * Binding of activity_tools_px, the pixel size tool (databinding.PxBinding callers point here).
 */
public final class ActivityToolsPxBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btSubmit;
    public final EditText etHeight;
    public final EditText etWidth;
    public final ImageView imgPic;
    public final RelativeLayout relAddPhoto;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView tvDesc;
    public final TextView tvPreview;

    /**
     * Assigns the views as passed without any null check; bind is the call that ensures each one
     * exists.
     */
    public ActivityToolsPxBinding(LinearLayout rootView, Button btSubmit, EditText etHeight, EditText etWidth, ImageView imgPic, RelativeLayout relAddPhoto, View statusBarView, TitleBar titleBar, TextView tvDesc, TextView tvPreview) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.imgPic = imgPic;
        this.relAddPhoto = relAddPhoto;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvDesc = tvDesc;
        this.tvPreview = tvPreview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root neither gets container layout params nor is attached.
     */
    public static ActivityToolsPxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityToolsPxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses false so the inflater takes only layout params from parent; attaching happens
        // through addView below. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_tools_px, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityToolsPxBinding bind(View rootView) {
        // The order of lookups fixes which absent view is reported: the first failure throws at
        // once with its full resource name, so a layout lacking both bt_submit and tv_preview
        // reports only bt_submit.
        Button btSubmit = ViewBindings.findChildViewById(rootView, R.id.bt_submit);
        if (btSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bt_submit)));
        }
        EditText etHeight = ViewBindings.findChildViewById(rootView, R.id.et_height);
        if (etHeight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_height)));
        }
        EditText etWidth = ViewBindings.findChildViewById(rootView, R.id.et_width);
        if (etWidth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_width)));
        }
        ImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.img_pic);
        if (imgPic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_pic)));
        }
        // Both relAddPhoto and imgPic must be present; bind throws if either is absent.
        RelativeLayout relAddPhoto = ViewBindings.findChildViewById(rootView, R.id.rel_add_photo);
        if (relAddPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rel_add_photo)));
        }
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
        }
        TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_desc)));
        }
        TextView tvPreview = ViewBindings.findChildViewById(rootView, R.id.tv_preview);
        if (tvPreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_preview)));
        }
        // Reached only after all nine lookups succeed; the cast throws a ClassCastException if the
        // layout root is not a LinearLayout.
        return new ActivityToolsPxBinding((LinearLayout) rootView, btSubmit, etHeight, etWidth, imgPic, relAddPhoto, statusBarView, titleBar, tvDesc, tvPreview);
    }
}
