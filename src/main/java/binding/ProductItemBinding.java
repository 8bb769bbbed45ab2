/*
 * Holds the root RelativeLayout and the selected-marker image, description and name views of one
 * all-products list item. The constructor stores them as given, without checks, and getRoot
 * returns the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_holder_product_all.
 */
public final class ProductItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgSelected;
    public final TextView tvDesc;
    public final TextView tvName;

    public ProductItemBinding(RelativeLayout root, ImageView imgSelected, TextView tvDesc, TextView tvName) {
        this.root = root;
        this.imgSelected = imgSelected;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
