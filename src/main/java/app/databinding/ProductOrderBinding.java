/*
 * Wraps the views of activity_product_online_order: status and title bars, a photo with name and
 * size, a photo price row and value, a payment list, a total price and a save text view. bind
 * looks up the ten required IDs in order inside a labeled block, each time first storing the ID in
 * id. The first null lookup breaks out, and the throw after the block names that ID. inflate
 * creates the tree and delegates to bind, optionally adding it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_product_online_order.
 */
public final class ProductOrderBinding implements ViewBinding {
    /**
     * The root view; bind requires it to be a LinearLayout.
     */
    public final LinearLayout root;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final ImageView imgPhoto;
    public final TextView tvName;
    public final TextView tvSize;
    public final RelativeLayout priceRow;
    public final TextView tvPhotoPrice;
    public final RecyclerView recyclerPay;
    public final TextView tvTotalPrice;
    public final TextView tvSavePhoto;

    /**
     * Keeps whatever it is given without checks; bind is the path that rejects missing views.
     */
    public ProductOrderBinding(LinearLayout root, View statusBarView, TitleBar titleBar, ImageView imgPhoto, TextView tvName, TextView tvSize, RelativeLayout priceRow, TextView tvPhotoPrice, RecyclerView recyclerPay, TextView tvTotalPrice, TextView tvSavePhoto) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.imgPhoto = imgPhoto;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.priceRow = priceRow;
        this.tvPhotoPrice = tvPhotoPrice;
        this.recyclerPay = recyclerPay;
        this.tvTotalPrice = tvTotalPrice;
        this.tvSavePhoto = tvSavePhoto;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root gets no container layout parameters.
     */
    public static ProductOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false and addView is called separately; with attachToParent true a null
     * parent throws.
     */
    public static ProductOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_product_online_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductOrderBinding bind(View view) {
        int id = 0;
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
            id = R.id.img_photo;
            ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgPhoto == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_size;
            TextView tvSize = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSize == null) {
                break missing;
            }
            // priceRow is bound to rel_photo_price and holds the container, while tvPhotoPrice
            // below is the text view tv_photo_price.
            id = R.id.rel_photo_price;
            RelativeLayout priceRow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (priceRow == null) {
                break missing;
            }
            id = R.id.tv_photo_price;
            TextView tvPhotoPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPhotoPrice == null) {
                break missing;
            }
            id = R.id.recycler_pay;
            RecyclerView recyclerPay = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerPay == null) {
                break missing;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTotalPrice == null) {
                break missing;
            }
            id = R.id.tv_save_photo;
            TextView tvSavePhoto = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSavePhoto == null) {
                break missing;
            }
            // Reached only when all ten lookups found a view; returning here skips the throw.
            return new ProductOrderBinding((LinearLayout) view, statusBarView, titleBar, imgPhoto, tvName, tvSize, priceRow, tvPhotoPrice, recyclerPay, tvTotalPrice, tvSavePhoto);
        }
        // Only a break leads here, so id names the first missing view; for example, with tv_size
        // and recycler_pay both absent, the message names tv_size.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
