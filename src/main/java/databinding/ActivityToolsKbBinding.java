/*
 * Gives typed access to the views of the KB size tool layout: a status bar view, a TitleBar, an
 * image, an add-photo area, two EditText fields and a submit Button. inflate builds the view tree
 * and passes it to bind. bind looks up each child by id and throws on the first one missing, so a
 * returned binding has no null field. The root is the inflated view cast to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * Binding of activity_tools_kb, the KB size tool.
 */
public final class ActivityToolsKbBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final ImageView imgPic;
    public final RelativeLayout placeholder;
    public final EditText etMinKb;
    public final EditText etMaxKb;
    public final Button btSubmit;

    /**
     * Takes the views as given without checking them; bind is the path that ensures each is
     * non-null.
     */
    public ActivityToolsKbBinding(LinearLayout rootView, View statusBarView, TitleBar titleBar, ImageView imgPic, RelativeLayout placeholder, EditText etMinKb, EditText etMaxKb, Button btSubmit) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.imgPic = imgPic;
        this.placeholder = placeholder;
        this.etMinKb = etMinKb;
        this.etMaxKb = etMaxKb;
        this.btSubmit = btSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied to the root.
     */
    public static ActivityToolsKbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityToolsKbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params; addView
        // attaches afterwards when asked, and a null parent with attaching requested throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_tools_kb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityToolsKbBinding bind(View rootView) {
        // Each lookup throws as soon as its view is absent, so lookups after the failure never run
        // and only that one id is reported by full resource name.
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
        }
        ImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.img_pic);
        if (imgPic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_pic)));
        }
        // The field named placeholder is the view whose id is rel_add_photo.
        RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, R.id.rel_add_photo);
        if (placeholder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rel_add_photo)));
        }
        EditText etMinKb = ViewBindings.findChildViewById(rootView, R.id.et_min_kb);
        if (etMinKb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_min_kb)));
        }
        EditText etMaxKb = ViewBindings.findChildViewById(rootView, R.id.et_max_kb);
        if (etMaxKb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_max_kb)));
        }
        Button btSubmit = ViewBindings.findChildViewById(rootView, R.id.bt_submit);
        if (btSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bt_submit)));
        }
        // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
        return new ActivityToolsKbBinding((LinearLayout) rootView, statusBarView, titleBar, imgPic, placeholder, etMinKb, etMaxKb, btSubmit);
    }
}
