// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

public class h_2$e extends h_2.l_2 {
}
