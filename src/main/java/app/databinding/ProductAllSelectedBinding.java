/*
 * Wraps the four required children of activity_product_all_selected, a status bar view, title bar,
 * product list and confirm text, beneath a LinearLayout root. bind checks them in order inside a
 * labeled block. On the first missing one it throws a NullPointerException naming the ID held in
 * id at that moment. inflate just builds the tree and calls bind.
 */
package app.databinding;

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
 * View binding of layout activity_product_all_selected.
 */
public final class ProductAllSelectedBinding implements ViewBinding {
    public final LinearLayout root;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final RecyclerView recyclerProduct;
    public final TextView tvConfirm;

    public ProductAllSelectedBinding(LinearLayout root, View statusBarView, TitleBar titleBar, RecyclerView recyclerProduct, TextView tvConfirm) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.recyclerProduct = recyclerProduct;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProductAllSelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and then added, so parent only needs to be non-null when
     * attachToParent is true.
     */
    public static ProductAllSelectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_product_all_selected, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductAllSelectedBinding bind(View view) {
        int id = 0;
        missing:
        {
            // id is assigned before each lookup so the single throw after the block names
            // whichever view failed.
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
            id = R.id.recycler_product;
            RecyclerView recyclerProduct = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerProduct == null) {
                break missing;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvConfirm == null) {
                break missing;
            }
            // A root that is not a LinearLayout fails here with ClassCastException rather than
            // with the missing-view message.
            return new ProductAllSelectedBinding((LinearLayout) view, statusBarView, titleBar, recyclerProduct, tvConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
