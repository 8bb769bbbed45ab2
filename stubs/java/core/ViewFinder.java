// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package core;

import java.util.concurrent.Executor;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static Executor executor() {
        return Runnable::run;
    }
}
