/*
 * Binds one product in the full layout, which also shows an original price struck through. Text
 * fields are filled from the item. The selected row, where the position equals selectedIndex, gets
 * blue days, price-unit and price text, and other rows use the base_black_1 colour.
 */
package app.vip;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;
import com.jimi.idphoto.R;

import androidx.core.content.ContextCompat;

import app.base.BaseApplication;
import databinding.ProductItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemHolder extends BaseProductHolder {

    public ProductItemBinding binding;

    public ProductItemHolder(ProductItemBinding viewBinding) {
        super(viewBinding.root);
        Intrinsics.checkNotNullExpressionValue(viewBinding.root, "viewBinding.root");
        this.binding = viewBinding;
    }

    @Override
    public final void bind(DTOVipProduct.DTOProduct item, int position) {
        DTOVipProduct.DTOProduct productItem = (DTOVipProduct.DTOProduct) item;
        this.itemView.setSelected(position == selectedIndex);
        // 原价显示删除线
        this.binding.tvOriginalPrice.setPaintFlags(this.binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (productItem != null) {
            this.binding.tvDays.setText(productItem.getDaysText());
            this.binding.tvPresentPrice.setText(productItem.getPresentPrice());
            this.binding.tvOriginalPrice.setText(productItem.getOriginalPrice());
            this.binding.tvName.setText(productItem.getName());
            this.binding.imgTop.setVisibility(productItem.getPIsTop() == 1 ? View.VISIBLE : View.GONE);
        }

        int color;
        // Colours are set in both branches so a recycled row does not keep the selected colour.
        if (position == selectedIndex) {
            color = Color.parseColor("#FF199EF9");
            this.binding.tvDays.setTextColor(color);
            this.binding.tvPriceUnit.setTextColor(color);
            this.binding.tvPresentPrice.setTextColor(color);
        } else {
            BaseApplication app = BaseApplication.instance;
            if (app != null) {
                color = ContextCompat.getColor(app, R.color.base_black_1);
            } else {
                // Without an application instance the colour is 0, which is fully transparent.
                color = 0;
            }

            this.binding.tvDays.setTextColor(color);
            this.binding.tvPriceUnit.setTextColor(color);
            this.binding.tvPresentPrice.setTextColor(color);
        }
    }
}
