/*
 * Runs one of seven deferred actions chosen by type, each reading an owner and a payload given at
 * construction. Types 0 and 1 update a camera device controller's use cases, and 2 and 3 forward
 * session and device callbacks. Type 4 moves a saved image file to its destination and reports the
 * outcome, 5 forwards an image-available event, and any other type hands the payload to an info
 * listener.
 */
package app.camera.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;

import androidx.camera.core.p_2$b;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

public final class DeferredTask implements Runnable {
    // Selects which of the bundled task bodies runs.
    public final int type;
    /**
     * The class of owner and payload depends on type, so run's casts throw ClassCastException if
     * the constructor was given a mismatched pair.
     */
    public final Object owner;
    public final Object payload;

    @Override
    public final void run() {
        int type = this.type;
        Exception error = null;
        switch (type) {
            case 0:
                {
                    CameraDeviceController camera = (CameraDeviceController) owner;
                    String useCase = (String) this.payload;
                    Objects.requireNonNull(camera);
                    // The use case is logged and marked inactive first, so refreshSession runs
                    // against the updated set.
                    camera.log("Use case " + useCase + " INACTIVE", null);
                    camera.useCases.markInactive(useCase);
                    camera.refreshSession();
                    return;
                }
            case 1:
                {
                    CameraDeviceController camera = (CameraDeviceController) owner;
                    List list = (List) this.payload;
                    try {
                        camera.addUseCases(list);
                    } finally {
                        camera.control.finishUpdate();
                    }
                    return;
                }
            case 2:
                {
                    sessioncompat.SessionCallbacks.ExecutorCallback callback =
                            (sessioncompat.SessionCallbacks.ExecutorCallback) owner;
                    CameraCaptureSession session = (CameraCaptureSession) this.payload;
                    callback.sessionCallback.onConfigureFailed(session);
                    return;
                }
            case 3:
                {
                    sessioncompat.DeviceCallbacks.ExecutorCallback callback =
                            (sessioncompat.DeviceCallbacks.ExecutorCallback) owner;
                    CameraDevice camera = (CameraDevice) this.payload;
                    callback.deviceCallback.onOpened(camera);
                    return;
                }
            case 4:
                {
                    androidx.camera.core.m_2 saver = (androidx.camera.core.m_2) owner;
                    File file = (File) this.payload;
                    Objects.requireNonNull(saver);
                    androidx.camera.core.m_2.b_2 failure = androidx.camera.core.m_2.b_2.FILE_IO_FAILED;
                    Object result = failure;
                    Objects.requireNonNull(file);
                    String message;
                    androidx.camera.core.m_2.b_2 errorCode;
                    l1: {
                        Exception ioError;
                        l2: {
                            // On success, control leaves through break l1 with message, errorCode
                            // and result already set. An IOException or IllegalArgumentException
                            // instead jumps out of l2 to record FILE_IO_FAILED, a null result and
                            // the caught exception.
                            try {
                                // Keeps the IOException catch clause legal.
                                if (false) {
                                    throw (IOException) null;
                                }
                                Objects.requireNonNull(saver.d);
                                Objects.requireNonNull(saver.d);
                                File destination = saver.d.a;
                                // With no destination, result becomes null and no error code is
                                // set, so the success path below runs with a null URI.
                                if ((destination != null ? 1 : 0) != 0) {
                                    // Any existing file at the destination is deleted first, since
                                    // renameTo may fail when its target exists.
                                    if (destination.exists()) {
                                        destination.delete();
                                    }
                                    // A failed rename sets FILE_IO_FAILED with "Failed to rename
                                    // file.". Result still becomes the destination URI, but the
                                    // non-null error code sends control to saver.b instead of the
                                    // success task.
                                    if (!file.renameTo(destination)) {
                                        message = "Failed to rename file.";
                                        errorCode = failure;
                                    } else {
                                        message = null;
                                        errorCode = null;
                                    }
                                    result = Uri.fromFile(destination);
                                } else {
                                    result = null;
                                    message = null;
                                    errorCode = null;
                                }
                            } catch (IOException | IllegalArgumentException ex) {
                                ioError = ex;
                                message = "Failed to write destination file.";
                                break l2;
                            } finally {
                                // The source file is deleted on every path. After a successful
                                // rename it no longer exists at its old path, so this only removes
                                // it when the move did not happen.
                                file.delete();
                            }
                            break l1;
                        }
                        errorCode = failure;
                        result = null;
                        error = ioError;
                    }
                    // A set error code routes to saver.b with the message and any caught
                    // exception. Otherwise a MainThreadTask of kind 5 delivers the URI on saver.e,
                    // and if that executor rejects the task the rejection is only logged and no
                    // callback runs.
                    if (errorCode != null) {
                        saver.b(errorCode, message, error);
                    } else {
                        try {
                            saver.e.execute(new MainThreadTask(saver, result, 5));
                        } catch (RejectedExecutionException rejected) {
                            cameracore.CameraLog.error("ImageSaver",
                                    "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.");
                        }
                    }
                    return;
                }
            case 5:
                {
                    p_2$b wrapper = (p_2$b) owner;
                    ((cameraimpl.ImageReaderLink.Listener) this.payload).onImageAvailable(wrapper.this$0);
                    return;
                }
            default:
                {
                    androidx.camera.core.r_2.h_2 owner = (androidx.camera.core.r_2.h_2) this.owner;
                    androidx.camera.core.r_2.g_2 payload = (androidx.camera.core.r_2.g_2) this.payload;
                    ((previewstate.InfoListener) owner).a(payload);
                    return;
                }
        }
    }

    public DeferredTask(Object owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }
}
