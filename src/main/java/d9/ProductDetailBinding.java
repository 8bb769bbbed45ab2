/*
 * Holds typed references to the views of the product detail layout, so a screen reaches them
 * without its own lookups. The inflate methods build the view tree and hand it to bind. bind finds
 * each required child by id and either throws at the first one not found or returns a binding
 * whose root is the inflated LinearLayout. Every field is final and set once in the constructor.
 */
package d9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_product_detail.
 */
public final class ProductDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView tvStampingSize;
    public final TextView tvPixelSize;
    public final TextView tvFileSize;
    public final TextView tvPrintSize;
    public final RecyclerView recyclerBackground;
    /**
     * Holds the view whose id is linear_suggestion.
     */
    public final LinearLayout emptyView;
    public final RecyclerView recyclerSuggestion;
    public final TextView tvAlbum;
    public final TextView tvCamera;

    /**
     * Stores the views as given with no null checks; only the bind path guarantees that each one
     * is present.
     */
    public ProductDetailBinding(LinearLayout root, View statusBarView, TitleBar titleBar, TextView tvStampingSize, TextView tvPixelSize, TextView tvFileSize, TextView tvPrintSize, RecyclerView recyclerBackground, LinearLayout emptyView, RecyclerView recyclerSuggestion, TextView tvAlbum, TextView tvCamera) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvStampingSize = tvStampingSize;
        this.tvPixelSize = tvPixelSize;
        this.tvFileSize = tvFileSize;
        this.tvPrintSize = tvPrintSize;
        this.recyclerBackground = recyclerBackground;
        this.emptyView = emptyView;
        this.recyclerSuggestion = recyclerSuggestion;
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build layout params; attaching, when
        // asked, is done by addView next. With attachToParent true and a null parent, addView
        // throws a NullPointerException.
        View view = inflater.inflate(R.layout.activity_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductDetailBinding bind(View view) {
        // Holds the id of the current lookup; each step sets it before searching so that after a
        // break it names the view that was not found. The initial 0 is always replaced before any
        // break can happen.
        int id = 0;
        // Every lookup that returns null breaks out of this block, and its only other exit is the
        // return at its end, so reaching the throw means a view was absent. Views are checked in
        // field order, so only the first absent one is reported.
        missing:
        {
            id = R.id.status_bar_view;
            View statusBarView = (View) ViewBindings.findChildViewById(view, id);
            if (statusBarView == null) {
                break missing;
            }
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missing;
            }
            id = R.id.tv_stamping_size;
            TextView tvStampingSize = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStampingSize == null) {
                break missing;
            }
            id = R.id.tv_pixel_size;
            TextView tvPixelSize = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPixelSize == null) {
                break missing;
            }
            id = R.id.tv_file_size;
            TextView tvFileSize = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvFileSize == null) {
                break missing;
            }
            id = R.id.tv_print_size;
            TextView tvPrintSize = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPrintSize == null) {
                break missing;
            }
            id = R.id.recycler_background;
            RecyclerView recyclerBackground = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerBackground == null) {
                break missing;
            }
            id = R.id.linear_suggestion;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missing;
            }
            id = R.id.recycler_suggestion;
            RecyclerView recyclerSuggestion = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerSuggestion == null) {
                break missing;
            }
            id = R.id.tv_album;
            TextView tvAlbum = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAlbum == null) {
                break missing;
            }
            id = R.id.tv_camera;
            TextView tvCamera = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCamera == null) {
                break missing;
            }
            // Casts the root to LinearLayout; a layout with another root type fails here with a
            // ClassCastException.
            return new ProductDetailBinding((LinearLayout) view, statusBarView, titleBar, tvStampingSize, tvPixelSize, tvFileSize, tvPrintSize, recyclerBackground, emptyView, recyclerSuggestion, tvAlbum, tvCamera);
        }
        // The message carries the full resource name of the id left by the failed step, for
        // example the tv_album entry when that TextView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
