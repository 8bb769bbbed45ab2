// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

import android.view.Surface;

public class b_2 {
    public final int code;
    public final Surface surface;

    public b_2(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
