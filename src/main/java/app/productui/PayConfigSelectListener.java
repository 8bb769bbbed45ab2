/*
 * Handles a tap on a payment option by marking its index as selected in the activity's pay
 * adapter. Nothing happens if that adapter is null, and the total price is not touched.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

import app.adapter2.BaseViewHolder;
import beauty.PayAdapter;

public final class PayConfigSelectListener implements BaseViewHolder.OnItemClickListener {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public PayConfigSelectListener(ProductOfflineCreateOrderActivity activity) {
        this.orderActivity = activity;
    }

    @Override
    public final void onItemClick(Object pay, int index) {
        PayAdapter payAdapter = this.orderActivity.payAdapter;
        if (payAdapter != null) {
            payAdapter.setSelectedPosition(index);
        }
    }
}
