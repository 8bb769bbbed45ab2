/*
 * Handles a tap on a payment option by telling the order activity's pay adapter to mark the tapped
 * position as selected. The upload callback later reads that selection when it creates the order.
 * Without an adapter the tap does nothing.
 */
package app.imagepicker;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;

import app.adapter2.BaseViewHolder;
import beauty.PayAdapter;

public final class PayConfigCallback implements BaseViewHolder.OnItemClickListener<DTOAppConfig.DTOPayConfig> {
    public final ToolsCreateOrderActivity activity;

    public PayConfigCallback(ToolsCreateOrderActivity toolsCreateOrderActivity) {
        this.activity = toolsCreateOrderActivity;
    }

    @Override
    public final void onItemClick(DTOAppConfig.DTOPayConfig data, int position) {
        PayAdapter payAdapter = this.activity.payAdapter;
        if (payAdapter != null) {
            payAdapter.setSelectedPosition(position);
        }
    }
}
