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
 * Receives the filter view's pixels. With clothing on, it and ReverseCaptureCallback each bump the
 * activity's readyCount, and whichever arrives second composes. Without clothing it composes at
 * once.
 */
public final class BitmapCaptureCallback
        extends LambdaBase
        implements Function3Callback {
    public final BannerListResult<ByteBuffer> firstBuffer;
    public final BooleanHolder reversedFlag;
    public final BeautyActivity activity;
    public final BannerListResult<ByteBuffer> secondBuffer;
    public final BannerListResult<List<String>> bgColors;
    public final CompressCallback<Bitmap, Unit> callback;

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        ByteBuffer byteBuffer = (ByteBuffer) object0;
        int width = ((Number) object1).intValue();
        int height = ((Number) object2).intValue();
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        // Stored before the count check so the clothing callback can find this frame if it arrives
        // second.
        this.firstBuffer.value = byteBuffer;
        Bitmap bitmap0;
        if (this.reversedFlag.value) {
            if (++this.activity.readyCount == 2) {
                // The filter frame always goes first and the clothing frame second, matching
                // ReverseCaptureCallback's call.
                bitmap0 = BitmapComposer.compose(true, byteBuffer, this.secondBuffer.value, this.bgColors.value, width, height);
                this.callback.invoke(bitmap0);
            }
        } else {
            bitmap0 = BitmapComposer.compose(false, byteBuffer, this.secondBuffer.value, this.bgColors.value, width, height);
            this.callback.invoke(bitmap0);
        }
        return Unit.INSTANCE;
    }

    public BitmapCaptureCallback(BannerListResult<ByteBuffer> firstBuffer, BooleanHolder reversedFlag, BeautyActivity activity, BannerListResult<ByteBuffer> secondBuffer, BannerListResult<List<String>> bgColors, CompressCallback<? super Bitmap, Unit> callback) {
        super(3);
        this.firstBuffer = firstBuffer;
        this.reversedFlag = reversedFlag;
        this.activity = activity;
        this.secondBuffer = secondBuffer;
        this.bgColors = bgColors;
        this.callback = (CompressCallback<Bitmap, Unit>) callback;
    }
}
