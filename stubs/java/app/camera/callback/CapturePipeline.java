// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package app.camera.callback;

public class CapturePipeline {
    public static class ResultWaiter {
        public futures.FutureBridge.Handle completer;
    }

    public static class TorchTask {
        public Control control;
    }

    public static class Control {
        public TorchControl torchControl;
    }

    public static class TorchControl {
        public void enableTorch(futures.FutureBridge.Handle completer, boolean on) {
        }
    }
}
