// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package previewstate;

public interface InfoListener {
    void a(androidx.camera.core.r_2.g_2 info);
}
