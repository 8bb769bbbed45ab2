/*
 * Click handler for the product grid: the tapped position becomes productAdapter's selectedIndex,
 * and notifyDataSetChanged redraws every item so the old selection clears. VipActivity.updatePrice
 * then refreshes the price for the new choice; a null adapter skips the selection step.
 */
package vipui;

import com.lanberia.idphoto.module.vip.VipActivity;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;

import app.adapter2.BaseViewHolder;
import option.OptionAdapter;

/** A tap on a product selects it and shows its price. */
public final class ProductClickListener implements BaseViewHolder.OnItemClickListener<DTOVipProduct.DTOProduct> {
    public final VipActivity activity;

    public ProductClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DTOVipProduct.DTOProduct product, int position) {
        OptionAdapter adapter = activity.productAdapter;
        if (adapter != null) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
        VipActivity.updatePrice(activity);
    }
}
