/*
 * Keeps the product row's root and its name and description text views in final fields. getRoot
 * returns the RelativeLayout root, typed, so an adapter can attach the row without casting.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_holder_product_list.
 */
public final class ViewHolderProductListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvDesc;
    public final TextView tvName;

    public ViewHolderProductListBinding(RelativeLayout root, TextView tvDesc, TextView tvName) {
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
