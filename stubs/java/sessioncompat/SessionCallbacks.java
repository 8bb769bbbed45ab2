// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package sessioncompat;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    public static class ExecutorCallback {
        public CameraCaptureSession.StateCallback sessionCallback;
    }
}
