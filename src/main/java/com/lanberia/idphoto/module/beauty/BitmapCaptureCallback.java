/*
 * Receives the filter view's captured frame. Without clothing it composes the bitmap at once; with
 * clothing it waits until the clothing frame has also arrived, counting through the readyCount it
 * shares with ReverseCaptureCallback on the activity.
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

public final class BitmapCaptureCallback
        extends Lambda
        implements Function3 {
    public final ObjectRef<ByteBuffer> firstBuffer;
    public final BooleanRef reversedFlag;
    public final BeautyActivity activity;
    public final ObjectRef<ByteBuffer> secondBuffer;
    public final ObjectRef<List<String>> bgColors;
    public final Function1<Bitmap, Unit> callback;

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        ByteBuffer byteBuffer = (ByteBuffer) object0;
        int width = ((Number) object1).intValue();
        int height = ((Number) object2).intValue();
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        // Published before the count check, so the clothing callback can read this frame if it
        // finishes second.
        this.firstBuffer.element = byteBuffer;
        Bitmap bitmap0;
        // reversedFlag carries captureBitmap's hasClothing. Only the callback that raises
        // readyCount to 2 composes; for example, a filter frame arriving first gives 1 and waits.
        if (this.reversedFlag.element) {
            if (++this.activity.readyCount == 2) {
                bitmap0 = BitmapComposer.compose(true, byteBuffer, this.secondBuffer.element, this.bgColors.element, width, height);
                this.callback.invoke(bitmap0);
            }
        } else {
            // Without clothing there is no second frame to wait for, and the second holder is
            // passed as it stands.
            bitmap0 = BitmapComposer.compose(false, byteBuffer, this.secondBuffer.element, this.bgColors.element, width, height);
            this.callback.invoke(bitmap0);
        }
        return Unit.INSTANCE;
    }

    public BitmapCaptureCallback(ObjectRef<ByteBuffer> firstBuffer, BooleanRef reversedFlag, BeautyActivity activity, ObjectRef<ByteBuffer> secondBuffer, ObjectRef<List<String>> bgColors, Function1<? super Bitmap, Unit> callback) {
        super(3);
        this.firstBuffer = firstBuffer;
        this.reversedFlag = reversedFlag;
        this.activity = activity;
        this.secondBuffer = secondBuffer;
        this.bgColors = bgColors;
        this.callback = (Function1<Bitmap, Unit>) callback;
    }
}
