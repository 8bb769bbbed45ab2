/*
 * Handles a tap on an express option. It marks that position as selected in the activity's express
 * adapter, redraws the list and recomputes the price text.
 */
package app.print.callback;

import app.adapter2.BaseViewHolder;
import com.lanberia.idphoto.module.order.dto.DTOExpress;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import app.order.adapter.PrintExpressAdapter;

public final class ExpressSelectListener implements BaseViewHolder.OnItemClickListener {
    public final PrintLifePhotoCreateOrderActivity activity;

    public ExpressSelectListener(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        this.activity = printLifePhotoCreateOrderActivity;
    }

    @Override
    public void onItemClick(Object obj, int position) {
        // Only the position is used, so the adapter's own list decides which express becomes
        // selected.
        DTOExpress dTOExpress = (DTOExpress) obj;
        PrintExpressAdapter printExpressAdapter = this.activity.expressAdapter;
        if (printExpressAdapter != null) {
            printExpressAdapter.selectedPosition = position;
            printExpressAdapter.notifyDataSetChanged();
        }
        // The price text is recomputed even when the adapter is null, so it is refreshed from
        // whatever selection the activity already holds.
        this.activity.updatePriceText();
    }
}
