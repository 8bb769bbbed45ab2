/*
 * Holds one pixel buffer with its width and height and, when run, hands them to the owning
 * ClothingGlView's pixelsConsumer.
 */
package app.clothing.view;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function3;

public final class FrameDeliveryTask implements Runnable {
    public final ClothingGlView owner;
    public final int width;
    public final ByteBuffer buffer;
    public final int height;

    public FrameDeliveryTask(ClothingGlView clothingGlView, ByteBuffer byteBuffer, int width, int height) {
        this.owner = clothingGlView;
        this.buffer = byteBuffer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        ClothingGlView clothingGlView = owner;
        ByteBuffer byteBuffer = buffer;
        int width = this.width;
        int height = this.height;
        Intrinsics.checkNotNullParameter(clothingGlView, "this$0");
        // The consumer is read when the task runs, so one set or cleared after posting still
        // counts; if it is null, the frame is dropped.
        Function3 pixelsConsumer = clothingGlView.pixelsConsumer;
        if (pixelsConsumer != null) {
            Intrinsics.checkNotNullExpressionValue(byteBuffer, "buf");
            pixelsConsumer.invoke(byteBuffer, width, height);
        }
    }
}
