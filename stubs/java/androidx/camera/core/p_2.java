// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

public class p_2 {
    public final Object a = new Object();
    public futures.FutureBridge.Handle k;

    public interface e_2 {
    }
}
