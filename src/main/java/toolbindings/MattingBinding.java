/*
 * Gives the background colour tool typed access to its status bar spacer, title bar, photo area,
 * add-photo placeholder, result area, colour list, custom-colour entry and submit button. inflate
 * builds the layout unattached and passes its root to bind. bind looks each child up by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The binding
 * keeps nothing beyond these final references.
 */
package toolbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * Binding of activity_tools_matting, the background colour tool.
 */
public final class MattingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final View container;
    public final View background;
    public final ImageView preview;
    public final RelativeLayout placeholder;
    public final View resultContainer;
    public final RecyclerView colorList;
    public final TextView customColor;
    public final Button btSubmit;

    /**
     * Arguments run in the same order as the fields, and bind passes them positionally, so a
     * reordering here must be matched there.
     */
    public MattingBinding(LinearLayout rootView, View statusBarView, TitleBar titleBar, View container, View background, ImageView preview, RelativeLayout placeholder, View resultContainer, RecyclerView colorList, TextView customColor, Button btSubmit) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.container = container;
        this.background = background;
        this.preview = preview;
        this.placeholder = placeholder;
        this.resultContainer = resultContainer;
        this.colorList = colorList;
        this.customColor = customColor;
        this.btSubmit = btSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MattingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MattingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for parent
        // without adding the view yet.
        View root = inflater.inflate(R.layout.activity_tools_matting, parent, false);
        // With attachToParent true the parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MattingBinding bind(View rootView) {
        // Lookups stop at the first missing ID, so a layout lacking several reports only the
        // earliest. The message carries that ID's resource name, taken from the root view's
        // resources.
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
        }
        View container = ViewBindings.findChildViewById(rootView, R.id.layout_container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_container)));
        }
        View background = ViewBindings.findChildViewById(rootView, R.id.img_preview);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_preview)));
        }
        ImageView preview = ViewBindings.findChildViewById(rootView, R.id.img_preview);
        if (preview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_preview)));
        }
        // The generic findChildViewById is cast to the declared type at each assignment, so a
        // layout whose rel_add_photo is not a RelativeLayout, or whose recycler_colors is not a
        // RecyclerView, fails with ClassCastException here.
        RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, R.id.rel_add_photo);
        if (placeholder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rel_add_photo)));
        }
        // The result container is kept as a plain View, so any view type works for layout_result.
        View resultContainer = ViewBindings.findChildViewById(rootView, R.id.layout_result);
        if (resultContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_result)));
        }
        RecyclerView colorList = ViewBindings.findChildViewById(rootView, R.id.recycler_colors);
        if (colorList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_colors)));
        }
        TextView customColor = ViewBindings.findChildViewById(rootView, R.id.tv_custom_color);
        if (customColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_custom_color)));
        }
        // Typed as Button, so the layout's bt_submit must be a Button or a subclass.
        Button btSubmit = ViewBindings.findChildViewById(rootView, R.id.bt_submit);
        if (btSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bt_submit)));
        }
        // The root itself is cast to LinearLayout, matching what getRoot returns.
        return new MattingBinding((LinearLayout) rootView, statusBarView, titleBar, container, background, preview, placeholder, resultContainer, colorList, customColor, btSubmit);
    }
}
