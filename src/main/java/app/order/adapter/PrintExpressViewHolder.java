/*
 * Draws one express option: its name, a selected state when its position matches the adapter's
 * selection, and its price with an optional struck-through original.
 */
package app.order.adapter;

import android.graphics.Paint;
import android.view.View;

import app.adapter2.BaseViewHolder;
import app.binding.PrintExpressBinding;

import com.lanberia.idphoto.module.order.dto.DTOExpress;

public final class PrintExpressViewHolder extends BaseViewHolder<DTOExpress> {
    public PrintExpressBinding binding;
    public int selectedPosition;
    public float discountRate;

    public PrintExpressViewHolder(PrintExpressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(DTOExpress item, int position) {
        if (item != null) {
            binding.tvName.setText(item.getName());
            itemView.setSelected(selectedPosition == position);
            // Example: price 20 with rate 0.8 shows a struck ¥20.00 and then ¥16.00, while a rate
            // of 0, 1, a negative value or one above 1 shows only ¥20.00.
            if (discountRate > 0 && discountRate < 1) {
                binding.tvOriginPrice.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag, so anti-aliasing is turned back on right
                // after it.
                binding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvOriginPrice.getPaint().setAntiAlias(true);
                binding.tvOriginPrice.setText(new StringBuilder().append('¥')
                        .append(String.format("%.2f", item.getPrice()))
                        .toString());

                binding.tvPrice.setText(new StringBuilder().append('¥')
                        .append(String.format("%.2f", item.getPrice() * discountRate))
                        .toString());
            } else {
                // Hidden here too, because a recycled row may still show the original price from
                // an earlier discounted bind.
                binding.tvOriginPrice.setVisibility(View.GONE);
                binding.tvPrice.setText(new StringBuilder().append('¥')
                        .append(String.format("%.2f", item.getPrice()))
                        .toString());
            }
        }
    }
}
