/*
 * Holds four views of a compact VIP product row, three TextViews and an ImageView, under a
 * RelativeLayout root. The constructor assigns the views without checking them, and getRoot
 * returns the RelativeLayout it was given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_holder_vip_product_compact (a compact VIP product row).
 */
public final class AgreementBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvDays;
    public final TextView tvPresentPrice;
    public final TextView tvName;
    public final ImageView imgTop;

    /**
     * Takes the views as passed; a null argument leaves its final field null.
     */
    public AgreementBinding(RelativeLayout root, TextView tvDays, TextView tvPresentPrice, TextView tvName, ImageView imgTop) {
        this.root = root;
        this.tvDays = tvDays;
        this.tvPresentPrice = tvPresentPrice;
        this.tvName = tvName;
        this.imgTop = imgTop;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
