package orderlist;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.camera.callback.MainThreadTask;

import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The original image of OrderDownloadPreviewActivity has loaded: keeps it and, on the main thread, scales it to
 * the product's pixel size and shows both (MainThreadTask's default kind).
 */
public final class PreviewBitmapCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final OrderDownloadPreviewActivity activity;

    public PreviewBitmapCallback(OrderDownloadPreviewActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        if (bitmap != null) {
            activity.mBitmap = bitmap;
            new Handler(Looper.getMainLooper()).post(new MainThreadTask(activity, bitmap, 11));
        }
        return Unit.INSTANCE;
    }
}
