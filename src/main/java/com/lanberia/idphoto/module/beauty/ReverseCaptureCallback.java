package com.lanberia.idphoto.module.beauty;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.List;

import app.shape.Intrinsics;
import functions.CompressCallback;
import functions.Function3Callback;
import imaging.BitmapComposer;
import internal.BannerListResult;
import internal.BooleanHolder;
import internal.LambdaBase;
import runtime.Unit;

/**
 * Receives the clothing view's pixels. Its firstBuffer is the activity's second slot and its
 * secondBuffer the first slot, so the frames keep one order whichever callback composes.
 */
public final class ReverseCaptureCallback extends LambdaBase implements Function3Callback {

    public final BooleanHolder reversedFlag;
    public final BeautyActivity activity;
    public final BannerListResult<ByteBuffer> firstBuffer;
    public final BannerListResult<ByteBuffer> secondBuffer;
    public final BannerListResult<List<String>> bgColors;
    public final CompressCallback<Bitmap, Unit> callback;

    @Override
    public final Object invoke(Object byteBufferObj, Object widthObj, Object heightObj) {
        ByteBuffer byteBuffer = (ByteBuffer) byteBufferObj;
        int width = ((Number) widthObj).intValue();
        int height = ((Number) heightObj).intValue();

        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");

        // Without clothing this frame is dropped: nothing is counted or stored, and the filter
        // callback composes alone.
        if (reversedFlag.value) {
            int count = ++activity.readyCount;
            firstBuffer.value = byteBuffer;

            if (count == 2) {
                // Filter frame first, clothing frame second; width and height are taken from this
                // frame only.
                Bitmap bitmap = BitmapComposer.compose(
                        true,
                        secondBuffer.value,
                        byteBuffer,
                        bgColors.value,
                        width,
                        height
                );
                callback.invoke(bitmap);
            }
        }

        return Unit.INSTANCE;
    }

    public ReverseCaptureCallback(
            BooleanHolder reversedFlag,
            BeautyActivity activity,
            BannerListResult<ByteBuffer> firstBuffer,
            BannerListResult<ByteBuffer> secondBuffer,
            BannerListResult<List<String>> bgColors,
            CompressCallback<? super Bitmap, Unit> callback
    ) {
        super(3);
        this.reversedFlag = reversedFlag;
        this.activity = activity;
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
        this.bgColors = bgColors;
        this.callback = (CompressCallback<Bitmap, Unit>) callback;
    }
}
