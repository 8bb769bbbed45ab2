/*
 * Shows one product DTO in the product list. bind sets the selection image's state from the
 * selected flag, which the adapter sets before binding. It then writes the title and the stamping
 * size in mm.
 */
package app.productlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanberia.idphoto.module.product.dto.DTOProductList;

import binding.ProductItemBinding;
import app.adapter2.BaseViewHolder;

public final class ProductViewHolder extends BaseViewHolder
{
    public boolean selected;
    public ProductItemBinding binding;

    @Override
    public final void bind(Object dto, int position)
    {
        // dto must be a DTOProduct or null. For null, the texts from an earlier bind stay, but the
        // selected state is still applied.
        DTOProductList.DTOProduct product = (DTOProductList.DTOProduct)dto;
        ((ImageView)this.binding.imgSelected).setSelected(this.selected);
        if (product != null)
        {
            ((TextView)this.binding.tvName).setText(product.getTitle());
            ((TextView)this.binding.tvDesc).setText(product.getStampingWidth() + "mm x " + product.getStampingHeight() + "mm");
        }

    }
    ///region 基础功能
    public ProductViewHolder(ProductItemBinding viewBinding)
    {
        // The binding root must be a RelativeLayout; it becomes the item view.
        super((RelativeLayout)viewBinding.root);
        this.binding = viewBinding;
    }
    ///endregion
}
