// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package app.camera.callback;

public class ImageTask implements Runnable {
    public ImageTask(Object pipeline, Object image, int kind) {
    }

    @Override
    public void run() {
    }
}
