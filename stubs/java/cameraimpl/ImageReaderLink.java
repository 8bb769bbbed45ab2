// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package cameraimpl;

public interface ImageReaderLink {
    androidx.camera.core.l_2 pollImage();

    androidx.camera.core.l_2 takeImage();

    interface Listener {
        void onImageAvailable(ImageReaderLink source);
    }
}
