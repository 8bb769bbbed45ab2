/*
 * Click handler for the pay way list: the tapped position becomes the payment adapter's
 * selectedIndex and the whole list is redrawn. VipActivity.updatePrice then recomputes the shown
 * price; with no adapter yet, only that price update runs.
 */
package vipui;

import com.lanberia.idphoto.module.vip.VipActivity;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;

import app.adapter2.BaseViewHolder;
import app.vip.PaymentAdapter;

/** A tap on a pay way selects it. */
public final class PayWayClickListener implements BaseViewHolder.OnItemClickListener<DTOVipProduct.DTOVipPayment> {
    public final VipActivity activity;

    public PayWayClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DTOVipProduct.DTOVipPayment payment, int position) {
        PaymentAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
        VipActivity.updatePrice(activity);
    }
}
