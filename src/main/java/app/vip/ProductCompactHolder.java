/*
 * Binds one product in the compact layout. The row's selected state follows whether its position
 * equals selectedIndex, and the days text, current price and name come from the item. The top
 * badge is shown only when getPIsTop() returns 1 and is removed from the layout otherwise.
 */
package app.vip;

import android.view.View;
import android.widget.ImageView;

import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;

import databinding.AgreementBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCompactHolder extends BaseProductHolder {

    public AgreementBinding binding;

    public ProductCompactHolder(AgreementBinding viewBinding) {
        super(viewBinding.root);
        Intrinsics.checkNotNullExpressionValue(viewBinding.root, "viewBinding.root");
        this.binding = viewBinding;
    }

    @Override
    public final void bind(DTOVipProduct.DTOProduct item, int position) {
        DTOVipProduct.DTOProduct productItem = (DTOVipProduct.DTOProduct) item;
        // Set even for a null item, so a recycled row never keeps a stale selection.
        this.itemView.setSelected(position == selectedIndex);
        if (productItem != null) {
            this.binding.tvDays.setText(productItem.getDaysText());
            this.binding.tvPresentPrice.setText(productItem.getPresentPrice());
            this.binding.tvName.setText(productItem.getName());
            ((ImageView) this.binding.imgTop).setVisibility(productItem.getPIsTop() == 1 ? View.VISIBLE : View.GONE);
        }

    }
}
