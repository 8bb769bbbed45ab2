/*
 * Turns the outcome of one capture into completion of a future handle that carries no value.
 * Success sets null, cancellation fails the handle with a camera-closed exception, and a capture
 * failure fails it with a failed-capture exception. Each callback does nothing when the handle is
 * null.
 */
package app.camera.callback;

public final class CameraClosedCallback extends cameraimpl.CaptureCallback {
    public final futures.FutureBridge.Handle completer;

    public CameraClosedCallback(futures.FutureBridge.Handle completer) {
        super();
        this.completer = completer;
    }

    @Override
    public final void onCancelled() {
        futures.FutureBridge.Handle callback = completer;
        if (callback != null) {
            callback.setException(new cameracore.CameraClosedException("Camera is closed"));
        }
    }

    @Override
    public final void onCompleted(cameraimpl.CaptureOutcome result) {
        futures.FutureBridge.Handle callback = completer;
        if (callback != null) {
            // The capture outcome is dropped here, so only the fact of completion reaches the
            // handle.
            callback.set(null);
        }
    }

    @Override
    public final void onFailed(failure.CaptureFailure reason) {
        futures.FutureBridge.Handle callback = completer;
        if (callback != null) {
            callback.setException(new cameraimpl.CaptureErrors.FailedException());
        }
    }
}
