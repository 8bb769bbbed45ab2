/*
 * Receives the bitmap from ImageLoader and posts a BitmapRunnable carrying the holder and product
 * to the holder's main-looper handler, so the result is handled on the UI thread whatever thread
 * the loader calls back on.
 */
package app.order.adapter;

import android.graphics.Bitmap;

import app.runnable.BitmapRunnable;

import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 缩略图加载完成后的回调,将结果交给主线程处理
 */
public final class ThumbnailCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {

    public final IdPhotoViewHolder holder;
    public final DTOOrderDetail.DTOProduct product;

    public ThumbnailCallback(IdPhotoViewHolder holder, DTOOrderDetail.DTOProduct product) {
        // Arity one, matching Function1.
        super(1);
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
        this.holder.handler.post(
                new BitmapRunnable(this.holder, bitmap, this.product, 1));
        return Unit.INSTANCE;
    }

}
