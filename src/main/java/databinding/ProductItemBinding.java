/*
 * Holds the views of a product row under a RelativeLayout root: five TextViews and one ImageView.
 * The class only stores references. Views are supplied through the constructor, which checks
 * nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_holder_vip_product (a VIP product row).
 */
public final class ProductItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvDays;
    public final TextView tvPresentPrice;
    public final TextView tvOriginalPrice;
    public final TextView tvName;
    public final ImageView imgTop;
    public final TextView tvPriceUnit;

    /**
     * Four of the five TextView parameters sit next to each other, so a mixed-up argument order
     * still compiles but puts values in the wrong views.
     */
    public ProductItemBinding(RelativeLayout root, TextView tvDays, TextView tvPresentPrice, TextView tvOriginalPrice, TextView tvName, ImageView imgTop, TextView tvPriceUnit) {
        this.root = root;
        this.tvDays = tvDays;
        this.tvPresentPrice = tvPresentPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvName = tvName;
        this.imgTop = imgTop;
        this.tvPriceUnit = tvPriceUnit;
    }

    /**
     * Returns the constructor's root, typed as RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
