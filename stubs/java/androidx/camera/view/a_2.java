// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.view;

public class a_2 implements cameraimpl.DataSource.Watcher {
    public boolean f;
    public cameraimpl.CameraDetails a;
    public futureutil.ChainedFuture e;

    public void a(PreviewView.f_2 state) {
    }
}
