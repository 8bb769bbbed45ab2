/*
 * Holds a list row's views: two ImageViews and one TextView under a RelativeLayout root. The class
 * only stores references passed to its constructor and returns the root through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_holder_vip_payment_item (a VIP pay-way row).
 */
public final class ProductSearchItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgCheck;
    public final ImageView imgIcon;
    public final TextView tvDesc;

    /**
     * The two ImageView parameters are adjacent; passing them in the wrong order compiles but
     * swaps the check and icon views.
     */
    public ProductSearchItemBinding(RelativeLayout root, ImageView imgCheck, ImageView imgIcon, TextView tvDesc) {
        this.root = root;
        this.imgCheck = imgCheck;
        this.imgIcon = imgIcon;
        this.tvDesc = tvDesc;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
