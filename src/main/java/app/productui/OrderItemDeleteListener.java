/*
 * Handles clicks inside a row of the offline order's product list. Only a click on the delete icon
 * acts: it removes that row and recalculates the total. A click with no view, a click on any other
 * view, or a click while the adapter is null does nothing.
 */
package app.productui;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.jimi.idphoto.R;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

public final class OrderItemDeleteListener implements BaseViewHolder.OnViewClickListener {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OrderItemDeleteListener(ProductOfflineCreateOrderActivity productOfflineCreateOrderActivity) {
        this.orderActivity = productOfflineCreateOrderActivity;
    }

    @Override
    public final void onViewClick(View view, Object item, int position) {
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.img_del) {
            BaseListAdapter productAdapter = this.orderActivity.productAdapter;
            if (productAdapter != null) {
                // The last remaining item cannot be removed
                if (productAdapter.getItemCount() == 1) {
                    // Shows a short toast instead of removing, so the list never drops below one
                    // item and the total is left as it was.
                    ToastUtils.showShort("至少要保留一个订单");
                } else {
                    // position is the row index reported by the view holder. The total is
                    // refreshed only after an actual removal.
                    productAdapter.removeItem(position);
                    this.orderActivity.refreshTotalPrice();
                }
            }
        }
    }
}
