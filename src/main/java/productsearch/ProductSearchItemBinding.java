/*
 * Has no inflate or bind of its own: whoever builds it passes in the row and its search icon,
 * description and name views already found, and getRoot returns that row.
 */
package productsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_holder_product_search.
 */
public final class ProductSearchItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgSearch;
    public final TextView tvDesc;
    public final TextView tvName;

    public ProductSearchItemBinding(RelativeLayout root, ImageView imgSearch, TextView tvDesc, TextView tvName) {
        this.root = root;
        this.imgSearch = imgSearch;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
