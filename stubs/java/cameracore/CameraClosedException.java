// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package cameracore;

public class CameraClosedException extends Exception {
    public CameraClosedException(String message) {
        super(message);
    }
}
