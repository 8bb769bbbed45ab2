/*
 * Opens the order download screen for one product when its row's button is clicked, starting the
 * activity from the row view's context.
 */
package app.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanberia.idphoto.module.order.OrderDownloadActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;

/**
 * 在线商品条目下载按钮的点击事件
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final OnlineProductViewHolder holder;
    public final DTOOrderDetail.DTOProduct product;

    public DownloadClickListener(OnlineProductViewHolder holder, DTOOrderDetail.DTOProduct product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Context context = this.holder.itemView.getContext();
        Intent intent = new Intent(context, OrderDownloadActivity.class);
        DTOOrderDetail.DTOProduct product = this.product;
        // A null product starts the screen without the product extra.
        if (product != null) {
            // 将具体的产品数据传入 OrderDownloadActivity
            intent.putExtra("arg_order_product", product);
        }

        if (context != null) {
            // Starting an activity from a non-Activity context requires the new task flag on
            // Android.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 启动 OrderDownloadActivity
            context.startActivity(intent);
        }
    }
}
