/*
 * Receives the clothing view's captured frame. When clothing is part of the capture, it stores the
 * frame and composes the final bitmap if the filter frame has already arrived; otherwise it does
 * nothing.
 */
package com.lanberia.idphoto.module.beauty;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import imaging.BitmapComposer;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReverseCaptureCallback extends Lambda implements Function3 {

    public final BooleanRef reversedFlag;
    public final BeautyActivity activity;
    /**
     * Built from the activity's secondRef, while secondBuffer is its firstRef, so this callback
     * writes the clothing frame and reads the filter frame.
     */
    public final ObjectRef<ByteBuffer> firstBuffer;
    public final ObjectRef<ByteBuffer> secondBuffer;
    public final ObjectRef<List<String>> bgColors;
    public final Function1<Bitmap, Unit> callback;

    @Override
    public final Object invoke(Object byteBufferObj, Object widthObj, Object heightObj) {
        ByteBuffer byteBuffer = (ByteBuffer) byteBufferObj;
        int width = ((Number) widthObj).intValue();
        int height = ((Number) heightObj).intValue();

        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");

        // Without clothing, the filter callback composes alone, so this frame is ignored.
        if (reversedFlag.element) {
            int count = ++activity.readyCount;
            firstBuffer.element = byteBuffer;

            if (count == 2) {
                // Same argument order as the filter callback (filter frame, then clothing frame),
                // so the result does not depend on which callback completes the pair.
                Bitmap bitmap = BitmapComposer.compose(
                        true,
                        secondBuffer.element,
                        byteBuffer,
                        bgColors.element,
                        width,
                        height
                );
                callback.invoke(bitmap);
            }
        }

        return Unit.INSTANCE;
    }

    public ReverseCaptureCallback(
            BooleanRef reversedFlag,
            BeautyActivity activity,
            ObjectRef<ByteBuffer> firstBuffer,
            ObjectRef<ByteBuffer> secondBuffer,
            ObjectRef<List<String>> bgColors,
            Function1<? super Bitmap, Unit> callback
    ) {
        super(3);
        this.reversedFlag = reversedFlag;
        this.activity = activity;
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
        this.bgColors = bgColors;
        this.callback = (Function1<Bitmap, Unit>) callback;
    }
}
