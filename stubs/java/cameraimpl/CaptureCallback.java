// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package cameraimpl;

public abstract class CaptureCallback {
    public void onCancelled() {
    }

    public void onCompleted(CaptureOutcome outcome) {
    }

    public void onFailed(failure.CaptureFailure reason) {
    }
}
