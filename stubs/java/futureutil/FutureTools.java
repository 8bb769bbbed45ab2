// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package futureutil;

import java.util.concurrent.Executor;

public final class FutureTools {
    private FutureTools() {
    }

    public static Object transform(Object future, Object mapper, Executor executor) {
        return future;
    }

    public static void addCallback(ChainedFuture future, Object callback, Executor executor) {
    }
}
