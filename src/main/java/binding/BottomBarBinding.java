/*
 * Binds layout activity_print_life_photo_preview. inflate inflates the layout without attaching
 * it, adds it to parent only when asked, and passes it to bind. bind looks up the four required
 * children by ID and wraps them with the root. A missing child throws NullPointerException naming
 * its resource, and the root must be a LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/** View binding of layout activity_print_life_photo_preview. Life-photo preview (PrintLifePhotoPreviewActivity). */
public final class BottomBarBinding implements ViewBinding {
    public final LinearLayout root;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final RecyclerView recyclerView;
    public final Button submitButton;

    public BottomBarBinding(LinearLayout root, View statusBarView, TitleBar titleBar, RecyclerView recyclerView, Button submitButton) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BottomBarBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root have nothing to resolve against.
        return inflate(inflater, null, false);
    }

    public static BottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout's own root
        // instead of parent, and bind needs that root for its lookups and cast. Attaching then
        // happens by hand. Passing attachToParent true with a null parent makes addView throw.
        View view = inflater.inflate(R.layout.activity_print_life_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the children in a fixed order (status bar, title bar, recycler, tv_submit). Only the
     * first missing ID is reported.
     */
    public static BottomBarBinding bind(View view) {
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        RecyclerView v_recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (v_recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        Button v_tv_submit = ViewBindings.findChildViewById(view, R.id.tv_submit);
        if (v_tv_submit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_submit)));
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new BottomBarBinding((LinearLayout) view, v_status_bar_view, v_title_bar, v_recycler, v_tv_submit);
    }
}
