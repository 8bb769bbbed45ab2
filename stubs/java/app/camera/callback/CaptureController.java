// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package app.camera.callback;

import android.hardware.camera2.TotalCaptureResult;

public class CaptureController {
    public interface ResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }

    public static boolean isResultForTimestamp(TotalCaptureResult result, long timestamp) {
        return false;
    }
}
