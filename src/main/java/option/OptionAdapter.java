/*
 * Feeds VIP products to a list with two row kinds: position 0 inflates the full product layout
 * into a ProductItemHolder, and every other position inflates the compact layout into a
 * ProductCompactHolder. The adapter's selectedIndex is copied into each holder just before the
 * base class binds it, so the holder's bind sees the current value.
 */
package option;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;

import app.adapter2.BaseListAdapter;
import app.vip.BaseProductHolder;
import app.vip.ProductCompactHolder;
import app.vip.ProductItemHolder;
import databinding.AgreementBinding;
import databinding.ProductItemBinding;

/**
 * The VIP products: the first product gets a full row, the others compact cards; the holder learns
 * the chosen position before each bind.
 */
public final class OptionAdapter extends BaseListAdapter<DTOVipProduct.DTOProduct, BaseProductHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_COMPACT = 1;

    /**
     * Setting this does not refresh anything: rows already bound keep their old value until they
     * are bound again.
     */
    public int selectedIndex;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position; for example, three products give types 0, 1, 1, so
        // the first product always gets the full row.
        return position == 0 ? TYPE_ITEM : TYPE_COMPACT;
    }

    @Override
    public void onBindViewHolder(BaseProductHolder holder, int position) {
        // Set before super, so the index is already in place when the base bind fills the holder.
        holder.selectedIndex = selectedIndex;
        super.onBindViewHolder(holder, position);
    }

    @Override
    public BaseProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_vip_product, parent, false);
            // Views are looked up by id and cast with no null check, so a layout lacking one of
            // these ids passes null into the binding.
            return new ProductItemHolder(new ProductItemBinding((RelativeLayout) view,
                    (TextView) ViewBindings.findChildViewById(view, R.id.tv_days),
                    (TextView) ViewBindings.findChildViewById(view, R.id.tv_present_price),
                    (TextView) ViewBindings.findChildViewById(view, R.id.tv_original_price),
                    (TextView) ViewBindings.findChildViewById(view, R.id.tv_name),
                    (ImageView) ViewBindings.findChildViewById(view, R.id.img_top),
                    (TextView) ViewBindings.findChildViewById(view, R.id.tv_price_unit)));
        }
        // Any viewType other than TYPE_ITEM falls through to the compact layout, whose binding
        // takes four child views instead of six.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_vip_product_compact, parent, false);
        return new ProductCompactHolder(new AgreementBinding((RelativeLayout) view,
                (TextView) ViewBindings.findChildViewById(view, R.id.tv_days),
                (TextView) ViewBindings.findChildViewById(view, R.id.tv_present_price),
                (TextView) ViewBindings.findChildViewById(view, R.id.tv_name),
                (ImageView) ViewBindings.findChildViewById(view, R.id.img_top)));
    }
}
