// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package futureutil;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ChainedFuture extends CompletableFuture<Object> {
    public static ChainedFuture from(Object future) {
        return new ChainedFuture();
    }

    public Object transformAsync(Object step, Executor executor) {
        return this;
    }
}
