/*
 * Handles a tap on a payment option by moving the pay adapter's selection to the tapped position.
 */
package app.print.callback;

import app.adapter2.BaseViewHolder;
import beauty.PayAdapter;
import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;

public final class PayConfigSelectListener implements BaseViewHolder.OnItemClickListener {
    public final PrintLifePhotoCreateOrderActivity activity;

    public PayConfigSelectListener(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        this.activity = printLifePhotoCreateOrderActivity;
    }

    @Override
    public void onItemClick(Object obj, int position) {
        DTOAppConfig.DTOPayConfig dTOPayConfig = (DTOAppConfig.DTOPayConfig) obj;
        PayAdapter payAdapter = this.activity.payAdapter;
        if (payAdapter != null) {
            // No price refresh follows here. SubmitOrderLambda later reads the choice back through
            // getSelectedPayConfig to build the pay tag.
            payAdapter.setSelectedPosition(position);
        }
    }
}
