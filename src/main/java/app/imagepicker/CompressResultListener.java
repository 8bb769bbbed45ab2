package app.imagepicker;

import com.blankj.utilcode.util.ToastUtils;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;

import app.shape.Intrinsics;
import functional.CompressCallback;
import internal.AspectDimension;
import runtime.Unit;

/**
 * Receives the compression result and forwards the file only when its size lies within the min/max
 * bounds.
 */
public final class CompressResultListener implements OnCompressSinglePicListener {
    public final AspectDimension minSize;
    public final AspectDimension maxSize;
    public final CompressCallback<File, Unit> callback;

    public CompressResultListener(AspectDimension aspectDimension, AspectDimension aspectDimension2, CompressCallback<? super File, Unit> compressCallback) {
        this.minSize = aspectDimension;
        this.maxSize = aspectDimension2;
        this.callback = (CompressCallback<File, Unit>) compressCallback;
    }

    @Override // com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // On failure only a toast is shown; the callback is never invoked.
        ToastUtils.b("压缩失败");
    }

    @Override // com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
    public final void onStart() {
    }

    @Override // com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
    public final void onSuccess(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        float length = (float) file.length();
        AspectDimension aspectDimension = this.minSize;
        AspectDimension aspectDimension2 = this.maxSize;
        CompressCallback<File, Unit> compressCallback = this.callback;
        // sizes are given in KB
        if (length < aspectDimension.value * 1024.0f || length > aspectDimension2.value * 1024.0f) {
            ToastUtils.b("无法压缩到指定大小");
        } else {
            compressCallback.invoke(file);
        }
    }
}
