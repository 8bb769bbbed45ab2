package orderlist;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.camera.callback.MainThreadTask;

import com.lanberia.idphoto.module.order.OrderDownloadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The original image of OrderDownloadActivity has loaded: keeps it for saving and shows it on the main thread
 * (MainThreadTask kind 10).
 */
public final class DownloadBitmapCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final OrderDownloadActivity activity;

    public DownloadBitmapCallback(OrderDownloadActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        if (bitmap != null) {
            activity.mBitmap = bitmap;
            new Handler(Looper.getMainLooper()).post(new MainThreadTask(activity, bitmap, 10));
        }
        return Unit.INSTANCE;
    }
}
