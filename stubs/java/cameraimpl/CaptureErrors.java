// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package cameraimpl;

public final class CaptureErrors {
    private CaptureErrors() {
    }

    public static class FailedException extends Exception {
    }
}
