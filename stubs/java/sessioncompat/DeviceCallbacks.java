// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package sessioncompat;

import android.hardware.camera2.CameraDevice;

public final class DeviceCallbacks {
    private DeviceCallbacks() {
    }

    public static class ExecutorCallback {
        public CameraDevice.StateCallback deviceCallback;
    }
}
