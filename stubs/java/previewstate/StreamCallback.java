// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package previewstate;

public class StreamCallback {
    public StreamCallback(Object impl, Object list, Object camera) {
    }
}
