/*
 * Item-click listener for the online order screen's pay options. A click marks the clicked
 * position as selected in the activity's pay adapter and ignores the clicked item. It does nothing
 * while the adapter is null.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

import app.adapter2.BaseViewHolder;
import beauty.PayAdapter;

public final class PayOptionSelectListener implements BaseViewHolder.OnItemClickListener {
    public final ProductOnlineCreateOrderActivity activity;

    @Override
    public final void onItemClick(Object item, int pos) {
        PayAdapter payAdapter = this.activity.payAdapter;
        if (payAdapter != null) {
            payAdapter.setSelectedPosition(pos);
        }
    }

    public PayOptionSelectListener(ProductOnlineCreateOrderActivity activity) {
        this.activity = activity;
    }
}
