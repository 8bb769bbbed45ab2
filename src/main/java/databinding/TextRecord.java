/*
 * Inflates a pick-and-show layout and binds its LinearLayout root with a button, an image, a tap
 * area, a status bar view, a title bar and a tips text. Both inflate overloads pass the new view
 * to bind. bind resolves each ID in field order and throws a NullPointerException naming the first
 * missing one. The root field here is called rootView, and its getRoot accessor returns it.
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
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * Binding of activity_tools_select, the pick-and-show screen.
 */
public final class TextRecord implements ViewBinding {
    /**
     * bind fills this by casting the given view, so it is the layout's top element, not a child
     * found by ID.
     */
    public final LinearLayout rootView;
    public final Button btSubmit;
    public final ImageView imgPic;
    public final RelativeLayout relAddPhoto;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView tvTips;

    /**
     * Parameters follow the order in which bind finds the views. Reordering them without changing
     * the constructor call in bind could bind the wrong view of a shared type.
     */
    public TextRecord(LinearLayout rootView, Button btSubmit, ImageView imgPic, RelativeLayout relAddPhoto, View statusBarView, TitleBar titleBar, TextView tvTips) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.imgPic = imgPic;
        this.relAddPhoto = relAddPhoto;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, as for a screen's content view.
     */
    public static TextRecord inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The local named root is passed to bind, where it becomes rootView. Passing the parent with
     * attach set to false gives it LayoutParams, and the addView branch is the only place
     * attachment happens. That branch requires a non-null parent.
     */
    public static TextRecord inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tools_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Locals share the field names, which keeps the constructor call readable. The lookups search
     * below rootView, so each ID has to sit on a descendant, not on the root itself.
     */
    public static TextRecord bind(View rootView) {
        Button btSubmit = ViewBindings.findChildViewById(rootView, R.id.bt_submit);
        if (btSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bt_submit)));
        }
        ImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.img_pic);
        if (imgPic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_pic)));
        }
        RelativeLayout relAddPhoto = ViewBindings.findChildViewById(rootView, R.id.rel_add_photo);
        if (relAddPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rel_add_photo)));
        }
        // Looked up as a plain View, so any view class at status_bar_view is accepted.
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
        }
        TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
        if (tvTips == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_tips)));
        }
        // Runs only after all six lookups succeed. The cast throws ClassCastException if the
        // layout's top view is not a LinearLayout.
        return new TextRecord((LinearLayout) rootView, btSubmit, imgPic, relAddPhoto, statusBarView, titleBar, tvTips);
    }
}
