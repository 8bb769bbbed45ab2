// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

import android.util.Size;

public class r_2 {
    public Size b;

    public static class h_2 {
    }

    public static class g_2 {
    }
}
