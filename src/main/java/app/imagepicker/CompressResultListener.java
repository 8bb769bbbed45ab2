/*
 * Accepts the result of compressing one image and passes the output file on only when its byte
 * size falls inside a kilobyte range held in two shared float holders. Otherwise, and on error, it
 * shows a short toast and the callback never runs. The start event does nothing.
 */
package app.imagepicker;

import com.blankj.utilcode.util.ToastUtils;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class CompressResultListener implements OnCompressSinglePicListener {
    /**
     * Lower bound in kilobytes. It is read through the Kotlin holder when success arrives, so a
     * value changed after construction still applies.
     */
    public final Ref.FloatRef minSize;
    public final Ref.FloatRef maxSize;
    public final Function1<File, Unit> callback;

    public CompressResultListener(Ref.FloatRef aspectDimension, Ref.FloatRef aspectDimension2, Function1<? super File, Unit> compressCallback) {
        this.minSize = aspectDimension;
        this.maxSize = aspectDimension2;
        this.callback = (Function1<File, Unit>) compressCallback;
    }

    @Override // com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ToastUtils.showShort("压缩失败");
    }

    @Override // com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
    public final void onStart() {
    }

    @Override // com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
    public final void onSuccess(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        float length = (float) file.length();
        Ref.FloatRef aspectDimension = this.minSize;
        Ref.FloatRef aspectDimension2 = this.maxSize;
        Function1<File, Unit> compressCallback = this.callback;
        // sizes are given in KB
        if (length < aspectDimension.element * 1024.0f || length > aspectDimension2.element * 1024.0f) {
            // Example: with bounds 20 and 50, a 60000-byte file is above 51200 bytes and ends
            // here. Both ends are inclusive, so a file of exactly 20480 bytes passes.
            ToastUtils.showShort("无法压缩到指定大小");
        } else {
            compressCallback.invoke(file);
        }
    }
}
