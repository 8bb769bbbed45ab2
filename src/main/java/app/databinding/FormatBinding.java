/*
 * Wraps the views of the activity_tools_format layout as typed fields: status bar, title bar, a
 * label, two option text views, an image, a placeholder area and a submit button. inflate creates
 * the tree and passes it to bind. bind finds each required child by ID in a fixed order and throws
 * a NullPointerException naming the first missing one. The constructor also copies the two option
 * views into five alias fields, so every alias refers to one of just two TextView objects.
 */
package app.databinding;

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
import com.lanberia.library_ui.app.TitleBar;

/**
 * Binding of activity_tools_format, the format tool: the current format label and the JPG / PNG options.
 */
public final class FormatBinding implements ViewBinding {
    /**
     * The layout root; bind casts the given view to LinearLayout, so a root of another type fails
     * with ClassCastException.
     */
    public final LinearLayout rootView;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView label;
    public final TextView jpgOption;
    public final TextView pngOption;
    public final ImageView imgPic;
    public final RelativeLayout placeholder;
    public final Button btSubmit;
    /** The same view as jpgOption, under the name other callers use. */
    public final TextView tvFirstFormat;
    /** The same view as jpgOption, under the name other callers use. */
    public final TextView textFirst;
    /** The same view as pngOption, under the name other callers use. */
    public final TextView pngToggle;
    /** The same view as pngOption, under the name other callers use. */
    public final TextView tvSecondFormat;
    /** The same view as pngOption, under the name other callers use. */
    public final TextView textSecond;

    /**
     * Takes nine views but fills fourteen fields: the last five are filled from jpgOption and
     * pngOption rather than from parameters of their own.
     */
    public FormatBinding(LinearLayout rootView, View statusBarView, TitleBar titleBar, TextView label, TextView jpgOption, TextView pngOption, ImageView imgPic, RelativeLayout placeholder, Button btSubmit) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.label = label;
        this.jpgOption = jpgOption;
        this.pngOption = pngOption;
        this.imgPic = imgPic;
        this.placeholder = placeholder;
        this.btSubmit = btSubmit;
        // Aliases share the object, not a copy: setting text or a listener through tvFirstFormat
        // changes what jpgOption and textFirst show too, and the same holds for the three
        // pngOption aliases.
        this.tvFirstFormat = jpgOption;
        this.textFirst = jpgOption;
        this.pngToggle = pngOption;
        this.tvSecondFormat = pngOption;
        this.textSecond = pngOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout parameters from a container and stays detached.
     */
    public static FormatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added by hand, so parent supplies layout
     * parameters either way; parent must be non-null when attachToParent is true.
     */
    public static FormatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tools_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormatBinding bind(View rootView) {
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
        }
        // The label field is bound to tv_format, and the two options below to tv_first_format and
        // tv_second_format.
        TextView label = ViewBindings.findChildViewById(rootView, R.id.tv_format);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_format)));
        }
        TextView jpgOption = ViewBindings.findChildViewById(rootView, R.id.tv_first_format);
        if (jpgOption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_first_format)));
        }
        TextView pngOption = ViewBindings.findChildViewById(rootView, R.id.tv_second_format);
        if (pngOption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_second_format)));
        }
        ImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.img_pic);
        if (imgPic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_pic)));
        }
        // The placeholder field is bound to the rel_add_photo view.
        RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, R.id.rel_add_photo);
        if (placeholder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rel_add_photo)));
        }
        Button btSubmit = ViewBindings.findChildViewById(rootView, R.id.bt_submit);
        if (btSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bt_submit)));
        }
        // Only reached when all eight lookups succeeded, so no field of the result is null.
        return new FormatBinding((LinearLayout) rootView, statusBarView, titleBar, label, jpgOption, pngOption, imgPic, placeholder, btSubmit);
    }
}
