/*
 * Handles a tap on an express option in the offline order screen: it marks that position as
 * selected in the activity's express adapter, redraws the list and then recalculates the total
 * price.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

import app.adapter2.BaseViewHolder;
import app.order.adapter.PrintExpressAdapter;

public final class ExpressSelectListener implements BaseViewHolder.OnItemClickListener {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public ExpressSelectListener(ProductOfflineCreateOrderActivity activity) {
        this.orderActivity = activity;
    }

    @Override
    public final void onItemClick(Object express, int index) {
        // If the adapter is null, the selection is not recorded, but the total is still recomputed
        // from whatever state the activity holds.
        PrintExpressAdapter printExpressAdapter = this.orderActivity.expressAdapter;
        if (printExpressAdapter != null) {
            printExpressAdapter.selectedPosition = index;
            printExpressAdapter.notifyDataSetChanged();
        }
        this.orderActivity.refreshTotalPrice();
    }
}
