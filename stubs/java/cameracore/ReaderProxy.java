// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package cameracore;

public class ReaderProxy implements cameraimpl.ImageReaderLink {
    @Override
    public androidx.camera.core.l_2 pollImage() {
        return null;
    }

    @Override
    public androidx.camera.core.l_2 takeImage() {
        return null;
    }
}
