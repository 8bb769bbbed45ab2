/*
 * Lists express delivery options for printed photos and tracks the selected position and a
 * discount rate. It pushes both into each row holder right before the row is bound, so rows draw
 * their selected state and prices from the adapter's current values. The chosen option is read
 * back through getSelectedItem.
 */
package app.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import app.binding.PrintExpressBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberia.idphoto.module.order.dto.DTOExpress;
import com.jimi.idphoto.R;

/**
 * 实物照片快递选择适配器
 */
public final class PrintExpressAdapter extends BaseListAdapter {

    /**
     * Position of the chosen option; a change only shows once rows are rebound.
     */
    public int selectedPosition;
    /**
     * Price multiplier; only values strictly between 0 and 1 show a discounted price.
     */
    public float discountRate;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_print_express, parent, false);
        // Holds the id of the view being looked up, so that when one is missing the error names
        // it.
        int missingId = R.id.img_checked;
        ImageView imgChecked = (ImageView) ViewBindings.findChildViewById(view, R.id.img_checked);
        if (imgChecked != null) {
            missingId = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (tvName != null) {
                missingId = R.id.tv_origin_price;
                TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_origin_price);
                if (tvOriginPrice != null) {
                    missingId = R.id.tv_price;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                    if (tvPrice != null) {
                        // The layout root must be a RelativeLayout for the binding.
                        RelativeLayout root = (RelativeLayout) view;
                        PrintExpressBinding binding = new PrintExpressBinding(root, imgChecked, tvName, tvOriginPrice,
                                tvPrice, 5);
                        return new PrintExpressViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Copied before delegating because PrintExpressViewHolder.bind compares its position with
        // selectedPosition and scales prices by discountRate.
        PrintExpressViewHolder vh = (PrintExpressViewHolder) viewHolder;
        vh.selectedPosition = selectedPosition;
        vh.discountRate = discountRate;
        super.onBindViewHolder(vh, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        PrintExpressViewHolder vh = (PrintExpressViewHolder) holder;
        vh.selectedPosition = selectedPosition;
        vh.discountRate = discountRate;
        super.onBindViewHolder(vh, position);
    }

    public DTOExpress getSelectedItem() {
        // Returns the item at the stored position as the chosen express option.
        return (DTOExpress) getData(selectedPosition);
    }
}
