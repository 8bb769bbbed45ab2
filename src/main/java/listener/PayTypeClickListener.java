package listener;

import app.adapter2.BaseViewHolder;

import com.lanberia.idphoto.module.order.OrderDetailActivity;

/**
 * A tap on a pay method of the order detail selects it.
 */
public final class PayTypeClickListener implements BaseViewHolder.OnItemClickListener {
    public final OrderDetailActivity activity;

    public PayTypeClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        if (activity.payTypeAdapter != null) {
            activity.payTypeAdapter.setSelectedPosition(position);
        }
    }
}
