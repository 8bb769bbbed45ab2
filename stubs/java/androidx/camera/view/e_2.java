// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public class e_2 {
    public final AtomicReference<Object> k = new AtomicReference<>();
}
