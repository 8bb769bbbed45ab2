// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.view;

import android.util.Size;
import android.view.SurfaceView;

public class d_2 {
    public b_2 f;
    public SurfaceView e;

    public static class b_2 {
        public androidx.camera.core.r_2 b;
        public Size a;
        public boolean d;
        public d_2 this$0;

        public void a() {
        }

        public boolean b() {
            return false;
        }
    }
}
