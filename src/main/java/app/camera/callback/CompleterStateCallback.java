/*
 * Turns the outcome of one capture into completion of a future handle. Success passes the capture
 * outcome through as the value, cancellation fails the handle with a camera-closed exception, and
 * a capture failure fails it with a failed-capture exception. A null handle makes every callback a
 * no-op.
 */
package app.camera.callback;

public final class CompleterStateCallback extends cameraimpl.CaptureCallback {
    public final futures.FutureBridge.Handle completer;

    public CompleterStateCallback(futures.FutureBridge.Handle completer) {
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
    public final void onCompleted(cameraimpl.CaptureOutcome value) {
        futures.FutureBridge.Handle callback = completer;
        if (callback != null) {
            // Unlike CameraClosedCallback, here the outcome itself becomes the handle's value.
            callback.set(value);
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
