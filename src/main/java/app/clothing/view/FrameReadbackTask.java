/*
 * Main-thread delivery step for FilterGLView readbacks: onDrawFrame posts it with the pixel buffer
 * and size, and run passes them on to the view's onFrameReadListener.
 */
package app.clothing.view;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FrameReadbackTask implements Runnable {
    public final FilterGLView view;
    public final int width;
    public final ByteBuffer buffer;
    public final int height;

    public FrameReadbackTask(FilterGLView filterGLView, ByteBuffer byteBuffer, int width, int height) {
        this.view = filterGLView;
        this.buffer = byteBuffer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        FilterGLView filterGLView = view;
        ByteBuffer byteBuffer = buffer;
        int width = this.width;
        int height = this.height;
        Intrinsics.checkNotNullParameter(filterGLView, "this$0");
        // The listener is looked up when the task runs, not when it is posted, so if the listener
        // was cleared in between, the frame is dropped.
        Function3<? super ByteBuffer, ? super Integer, ? super Integer, Unit> function3Callback = filterGLView.onFrameReadListener;
        if (function3Callback != null) {
            Intrinsics.checkNotNullExpressionValue(byteBuffer, "buf");
            function3Callback.invoke(byteBuffer, width, height);
        }
    }
}
