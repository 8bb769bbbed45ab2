/*
 * Opens the order download preview screen for one ID-photo product, passing the product under the
 * same extra key the download screen uses and starting from the row view's context.
 */
package app.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;

public final class PreviewClickListener implements View.OnClickListener {
    public final IdPhotoViewHolder holder;
    public final DTOOrderDetail.DTOProduct product;

    public PreviewClickListener(IdPhotoViewHolder holder, DTOOrderDetail.DTOProduct product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Context context = this.holder.itemView.getContext();
        Intent intent = new Intent(context, OrderDownloadPreviewActivity.class);
        DTOOrderDetail.DTOProduct product = this.product;
        // Without a product, the preview starts with no extra.
        if (product != null) {
            String argOrderProduct = "arg_order_product";
            intent.putExtra(argOrderProduct, product);
        }

        if (context != null) {
            // A context that is not an Activity needs the new task flag to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
