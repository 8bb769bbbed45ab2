// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

public class h_2$d implements m_2.a_2 {
    public h_2.n_2 val$a;
}
