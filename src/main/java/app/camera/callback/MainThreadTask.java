/*
 * Runs one of twelve actions chosen by kind, each reading a primary and a secondary object set at
 * construction. Kinds 0 to 9 serve the camera stack: releasing surfaces, closing a capture
 * session, forwarding session and reader callbacks, continuing image-save work, and reacting to
 * camera and surface-request state. Kinds 10 and 11 put a bitmap into order download screens. The
 * second constructor fixes kind 7 for a surface handed to a receiver.
 */
package app.camera.callback;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Environment;
import android.util.Size;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.h_2$d;
import androidx.camera.core.h_2$e;
import androidx.camera.view.PreviewView;

import com.lanberia.idphoto.module.order.OrderDownloadActivity;
import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import core.ViewFinder;
import media.ImageHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Future;

public final class MainThreadTask implements Runnable {
    // Selects which of the bundled task bodies runs.
    public final int kind;
    /**
     * The classes of secondary and primary depend on kind, and a mismatch fails at the cast in
     * run.
     */
    public final Object secondary;
    public final Object primary;

    public MainThreadTask(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only the default kind assigns this, from the binding's original-size label.
        TextView view = null;
        switch (kind) {
            case 0:
                {
                    Surface surface = (Surface) primary;
                    SurfaceTexture texture = (SurfaceTexture) this.secondary;
                    // Both the surface and its texture are released here, so nothing may use
                    // either after this task runs.
                    surface.release();
                    texture.release();
                    return;
                }
            case 1:
                {
                    CaptureSessionLinkImpl owner = (CaptureSessionLinkImpl) primary;
                    CaptureSessionLink result = (CaptureSessionLink) this.secondary;
                    SessionRegistry group = owner.registry;
                    // The session is removed from both the pending and active lists under the
                    // registry lock before handleClosed and onClosed run, so the registry no
                    // longer lists it when those callbacks fire.
                    synchronized (group.lock) {
                        group.pendingSessions.remove(owner);
                        group.activeSessions.remove(owner);
                    }
                    owner.handleClosed(result);
                    owner.stateCallback.onClosed(result);
                    return;
                }
            case 2:
                {
                    sessioncompat.SessionCallbacks.ExecutorCallback callback =
                            (sessioncompat.SessionCallbacks.ExecutorCallback) primary;
                    CameraCaptureSession session = (CameraCaptureSession) this.secondary;
                    callback.sessionCallback.onReady(session);
                    return;
                }
            case 3:
                {
                    cameracore.ReaderProxy owner = (cameracore.ReaderProxy) primary;
                    cameraimpl.ImageReaderLink.Listener listener = (cameraimpl.ImageReaderLink.Listener) this.secondary;
                    Objects.requireNonNull(owner);
                    // The listener receives the proxy owner itself as its source.
                    listener.onImageAvailable(owner);
                    return;
                }
            case 4:
                {
                    androidx.camera.core.h_2.i_2 owner = (androidx.camera.core.h_2.i_2) primary;
                    androidx.camera.core.l_2 image = (androidx.camera.core.l_2) this.secondary;
                    // holder is read from the owner's e field and cast to h_2$e. Its captured
                    // values, the image and image.s().d() build a new androidx.camera.core.m_2,
                    // which runs on the executor held in the holder's outer object.
                    androidx.camera.core.h_2.l_2 holder = (h_2$e) owner.e;
                    holder.this$0.m.execute(new androidx.camera.core.m_2(image, holder.val$a, image.s().d(), holder.val$b,
                            holder.val$c, holder.this$0.G, holder.val$d));
                    return;
                }
            case 5:
                {
                    androidx.camera.core.m_2 owner = (androidx.camera.core.m_2) primary;
                    Uri uri = (Uri) this.secondary;
                    androidx.camera.core.m_2.a_2 callback = owner.f;
                    androidx.camera.core.h_2.o_2 result = new androidx.camera.core.h_2.o_2(uri);
                    ((h_2$d) callback).val$a.a(result);
                    return;
                }
            case 6:
                {
                    androidx.camera.core.p_2.e_2 owner = (androidx.camera.core.p_2.e_2) primary;
                    // The exception's message and cause are passed on separately. The capture is
                    // read from TorchCompleterAdapter.target, so owner must be a
                    // TorchCompleterAdapter.
                    Throwable exception = (Exception) this.secondary;
                    String message = exception.getMessage();
                    Throwable cause = exception.getCause();
                    androidx.camera.core.h_2.i_2 capture =
                            (androidx.camera.core.h_2.i_2) ((TorchCompleterAdapter) owner).target;
                    androidx.camera.core.h_2.h_3 logger = androidx.camera.core.h_2.I;
                    cameracore.CameraLog.error("ImageCapture", "Processing image failed! " + message);
                    // capture.b receives code 2 with the same message and cause that were just
                    // logged.
                    capture.b(2, message, cause);
                    return;
                }
            case 7:
                {
                    consumer.Receiver callback = (consumer.Receiver) this.secondary;
                    Surface surface = (Surface) primary;
                    // The receiver gets a new androidx.camera.core.b_2 built from code 3 and the
                    // surface.
                    callback.accept(new androidx.camera.core.b_2(3, surface));
                    return;
                }
            case 8:
                {
                    cameraimpl.StateObservable.ObserverWrapper guard = (cameraimpl.StateObservable.ObserverWrapper) primary;
                    cameraimpl.StateObservable.Result result = (cameraimpl.StateObservable.Result) this.secondary;
                    PreviewView.f_2 idle = PreviewView.f_2.IDLE;
                    // Results that arrive after the wrapper was deactivated are dropped without
                    // any change.
                    if (guard.active.get()) {
                        if (result.completedWithValue()) {
                            cameraimpl.DataSource.Watcher target = guard.observer;
                            if (!result.completedWithValue()) {
                                throw new IllegalStateException("Result contains an error. Does not contain a value.");
                            }
                            Object value = result.value;
                            androidx.camera.view.a_2 impl = (androidx.camera.view.a_2) target;
                            Objects.requireNonNull(impl);
                            cameraimpl.CameraUnit.Status state = (cameraimpl.CameraUnit.Status) value;
                            // Closing, closed, releasing and released states stop the stream
                            // chain, and opening, open and pending-open start one. Any other state
                            // changes nothing.
                            if (state != cameraimpl.CameraUnit.Status.CLOSING && state != cameraimpl.CameraUnit.Status.CLOSED
                                    && state != cameraimpl.CameraUnit.Status.RELEASING
                                    && state != cameraimpl.CameraUnit.Status.RELEASED) {
                                if ((state == cameraimpl.CameraUnit.Status.OPENING || state == cameraimpl.CameraUnit.Status.OPEN
                                        || state == cameraimpl.CameraUnit.Status.PENDING_OPEN) && !impl.f) {
                                    cameraimpl.CameraDetails camera = impl.a;
                                    impl.a(idle);
                                    ArrayList list = new ArrayList<>();
                                    // The chain resolves streams through StreamResolver, continues
                                    // asynchronously with StreamStep, maps the value with
                                    // ValueMapper kind 6 and reports to StreamCallback, each step
                                    // on ViewFinder.executor(). The future is stored in e so the
                                    // close and error branches can cancel it.
                                    futureutil.FutureTools.addCallback(impl.e = (futureutil.ChainedFuture) futureutil.FutureTools.transform(
                                            futureutil.ChainedFuture.from(futures.FutureBridge.create(
                                                    new previewstate.StreamResolver(impl, camera, list)))
                                            .transformAsync(new previewstate.StreamStep(impl), ViewFinder.executor()),
                                            new ValueMapper(impl, 6), ViewFinder.executor()),
                                            new previewstate.StreamCallback(impl, list, camera), ViewFinder.executor());
                                    impl.f = true;
                                }
                            } else {
                                impl.a(idle);
                                if (impl.f) {
                                    impl.f = false;
                                    // cancel(false) does not interrupt a step already running, and
                                    // clearing e stops a later close from cancelling the same
                                    // future again.
                                    Future future = impl.e;
                                    if (future != null) {
                                        future.cancel(false);
                                        impl.e = null;
                                    }
                                }
                            }
                        } else {
                            // An error result cancels any pending chain and sets idle, but leaves
                            // the f flag as it was.
                            Objects.requireNonNull(result.error);
                            androidx.camera.view.a_2 impl = (androidx.camera.view.a_2) guard.observer;
                            Future future = impl.e;
                            if (future != null) {
                                future.cancel(false);
                                impl.e = null;
                            }
                            impl.a(idle);
                        }
                    }
                    return;
                }
            case 9:
                {
                    androidx.camera.view.d_2 owner = (androidx.camera.view.d_2) primary;
                    androidx.camera.core.r_2 surfaceRequest = (androidx.camera.core.r_2) this.secondary;
                    androidx.camera.view.d_2.b_2 impl = owner.f;
                    // impl.a() runs before the new request and its size are stored, and d is
                    // cleared. When impl.b() returns false, the code logs and fixes the holder of
                    // the outer object's e view to the requested width and height.
                    impl.a();
                    impl.b = surfaceRequest;
                    Size size = surfaceRequest.b;
                    impl.a = size;
                    impl.d = false;
                    if (!impl.b()) {
                        cameracore.CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        impl.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                    return;
                }
            case 10:
                {
                    OrderDownloadActivity activity = (OrderDownloadActivity) primary;
                    Bitmap bitmap = (Bitmap) this.secondary;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "$originBitmap");
                    // Loading is hidden before the bitmap is shown, so it goes away even if
                    // setting the image fails; any throwable while setting it is only printed.
                    activity.hideLoading();
                    try {
                        binding.LayoutBinding binding = activity.binding;
                        if (binding != null) {
                            ImageView image = (ImageView) binding.secondChild;
                            if (image != null) {
                                image.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    OrderDownloadPreviewActivity activity = (OrderDownloadPreviewActivity) primary;
                    Bitmap source = (Bitmap) this.secondary;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "$it");
                    activity.hideLoading();
                    DTOOrderDetail.DTOProduct product = activity.mProduct;
                    // The bitmap is scaled only when the product has positive pixel width and
                    // height. Otherwise only the original image is shown below.
                    if (product != null && product.getPxWidth() > 0 && product.getPxHeight() > 0) {
                        Bitmap bitmap = ImageHelper.scaleBitmap(source, product.getPxWidth(), product.getPxHeight(), false);
                        // mPreviewBitmap is set even when scaling returns null, and in that case
                        // nothing else in this block runs.
                        activity.mPreviewBitmap = bitmap;
                        if (bitmap != null) {
                            databinding.OrderDownloadPreviewBinding imageBinding = activity.binding;
                            if (imageBinding != null) {
                                ImageView previewView = imageBinding.imgProduct;
                                if (previewView != null) {
                                    previewView.setImageBitmap(bitmap);
                                }
                            }
                            databinding.OrderDownloadPreviewBinding layoutBinding = activity.binding;
                            if (layoutBinding != null) {
                                IdPhotoLayoutView layout = layoutBinding.photoLayout;
                                if (layout != null) {
                                    IdPhotoLayoutView.setPhotoSimple(layout, bitmap, product.getStampingWidth(),
                                            product.getStampingHeight(), product.getPrintLayout());
                                }
                            }
                            databinding.OrderDownloadPreviewBinding sizeBinding = activity.binding;
                            TextView sizeView;
                            if (sizeBinding != null) {
                                sizeView = sizeBinding.tvPx;
                            } else {
                                sizeView = null;
                            }
                            if (sizeView != null) {
                                // The scaled bitmap's own size is shown, for example a 295 by 413
                                // bitmap shows "295x413px".
                                sizeView.setText(bitmap.getWidth() + "x" + bitmap.getHeight() + "px");
                            }
                            File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            // The file name is the current time formatted
                            // year-month-day-hour-minute-second-millisecond with Locale.US. This
                            // gives ASCII digits and a new name for each millisecond.
                            File file = new File(externalFilesDir,
                                    new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                                    .format(Long.valueOf(System.currentTimeMillis())) + ".jpg");
                            // The file must be written here before its length is read below.
                            ImageHelper.saveBitmap(activity, file, bitmap);
                            databinding.OrderDownloadPreviewBinding fileSizeBinding = activity.binding;
                            TextView fileSizeView;
                            if (fileSizeBinding != null) {
                                fileSizeView = fileSizeBinding.tvKb;
                            } else {
                                fileSizeView = null;
                            }
                            if (fileSizeView != null) {
                                // Integer division rounds down to whole kilobytes: 153600 bytes
                                // shows "150KB" and 1000 bytes shows "0KB".
                                fileSizeView.setText(file.length() / 1024 + "KB");
                            }
                        }
                    }
                    // The original bitmap and its size are shown in every case, whether or not a
                    // scaled preview was made; any throwable is only printed.
                    try {
                        databinding.OrderDownloadPreviewBinding imageBinding = activity.binding;
                        if (imageBinding != null) {
                            ImageView previewImage = imageBinding.imgProductOrigin;
                            if (previewImage != null) {
                                previewImage.setImageBitmap(source);
                            }
                        }
                        databinding.OrderDownloadPreviewBinding viewBinding = activity.binding;
                        if (viewBinding != null) {
                            view = viewBinding.tvPxOrigin;
                        }
                        if (view != null) {
                            view.setText(source.getWidth() + "x" + source.getHeight() + "px");
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    /**
     * Builds a kind 7 task. The receiver goes in secondary and the surface in primary, the reverse
     * of the general constructor's argument order.
     */
    public MainThreadTask(consumer.Receiver callback, Surface surface) {
        this.kind = 7;
        this.secondary = callback;
        this.primary = surface;
    }
}
