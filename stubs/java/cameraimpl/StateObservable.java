// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package cameraimpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateObservable {
    private StateObservable() {
    }

    public static class ObserverWrapper {
        public final AtomicBoolean active = new AtomicBoolean();
        public DataSource.Watcher observer;
    }

    public static class Result {
        public Object value;
        public Throwable error;

        public boolean completedWithValue() {
            return error == null;
        }
    }
}
