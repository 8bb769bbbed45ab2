/*
 * Adapter for a list of payment options. It builds each row from view_holder_vip_payment_item,
 * wraps the three child views in a ProductSearchItemBinding and hands that to a PaymentViewHolder.
 * Before each bind it copies its selectedIndex into the holder, so the holder can mark the row at
 * that position as checked.
 */
package app.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.jimi.idphoto.R;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import databinding.ProductSearchItemBinding;

public final class PaymentAdapter extends BaseListAdapter {

    /**
     * Read only in onBindViewHolder, so a new value shows on a row only after that row is bound
     * again.
     */
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(BaseViewHolder vh, int position) {
        PaymentViewHolder viewHolder = (PaymentViewHolder) vh;
        Intrinsics.checkNotNullParameter(viewHolder, "vh");
        viewHolder.selectedIndex = selectedIndex;
        // Set before the base bind so that bind compares positions against the current selection.
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_vip_payment_item, parent, false);
        // i tracks the id being looked up, so when a child is missing the exception names that id.
        int i = R.id.img_payment_check;
        ImageView img = (ImageView) ViewBindings.findChildViewById(view, R.id.img_payment_check);
        if (img != null) {
            i = R.id.img_payment_icon;
            ImageView img2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_payment_icon);
            if (img2 != null) {
                i = R.id.tv_payment_desc;
                TextView tv2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_desc);
                if (tv2 != null) {
                    // The layout's root must be a RelativeLayout for this cast to succeed.
                    RelativeLayout rl = (RelativeLayout) view;
                    ProductSearchItemBinding viewBinding = new ProductSearchItemBinding(rl, img, img2, tv2);
                    return new PaymentViewHolder(viewBinding);
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
