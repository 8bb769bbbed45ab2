/*
 * Holds an image, a description TextView and their CustomCardView root for a banner item; the
 * constructor stores them as given and getRoot returns the card.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.cardview.CustomCardView;

/**
 * View binding of layout banner_product.
 */
public final class BannerProductBinding implements ViewBinding {
    public final CustomCardView root;
    public final ImageView image;
    public final TextView tvDesc;

    public BannerProductBinding(CustomCardView root, ImageView image, TextView tvDesc) {
        this.root = root;
        this.image = image;
        this.tvDesc = tvDesc;
    }

    @Override
    public CustomCardView getRoot() {
        return root;
    }
}
