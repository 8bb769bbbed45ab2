/*
 * Common base for order detail rows, carrying the download-button flag that the adapter copies in
 * before each bind.
 */
package app.order.adapter;

import android.view.View;

import app.adapter2.BaseViewHolder;

import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;

public abstract class BaseOrderViewHolder extends BaseViewHolder<DTOOrderDetail.DTOProduct> {
    public boolean showDownload;

    public BaseOrderViewHolder(View itemView) {
        super(itemView);
    }
}
