// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

public class p_2$b {
    public cameraimpl.ImageReaderLink this$0;
}
