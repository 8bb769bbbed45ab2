// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package app.camera.callback;

import java.util.List;

public class CameraDeviceController {
    public final UseCases useCases = new UseCases();
    public final Control control = new Control();

    public void log(String message, Throwable error) {
    }

    public void refreshSession() {
    }

    public void addUseCases(List<?> useCases) {
    }

    public static class UseCases {
        public void markInactive(String useCase) {
        }
    }

    public static class Control {
        public void finishUpdate() {
        }
    }
}
