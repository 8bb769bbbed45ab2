/*
 * When run, puts a bitmap into an order row's ID-photo holder. The plain image view gets the
 * bitmap, and when the product is known the print layout view is drawn from the same bitmap using
 * the product's stamping size and print layout.
 */
package app.runnable;

import android.graphics.Bitmap;

import app.order.adapter.IdPhotoViewHolder;

import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;

/**
 * Shows an order's ID-photo thumbnail in its row (kind 1): the photo itself and the photo laid out for print.
 */
public final class BitmapRunnable implements Runnable {
    public final IdPhotoViewHolder holder;
    public final Bitmap bitmap;
    public final DTOOrderDetail.DTOProduct product;
    public final int kind;

    public BitmapRunnable(IdPhotoViewHolder holder, Bitmap bitmap, DTOOrderDetail.DTOProduct product, int kind) {
        this.holder = holder;
        this.bitmap = bitmap;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The run does nothing when the holder has no binding or the bitmap is missing. A null
        // product only skips the layout view.
        if (holder.binding == null || bitmap == null) {
            return;
        }
        holder.binding.imgPhoto.setImageBitmap(bitmap);
        if (product != null) {
            IdPhotoLayoutView.setPhotoSimple(holder.binding.photoLayout, bitmap, product.getStampingWidth(),
                    product.getStampingHeight(), product.getPrintLayout());
        }
    }
}
