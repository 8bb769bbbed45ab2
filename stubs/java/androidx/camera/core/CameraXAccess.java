// Part of the CameraX stand-in: lets the stand-in ProcessCameraProvider mark use cases bound (no CameraX API).
package androidx.camera.core;

public final class CameraXAccess {
    private CameraXAccess() {
    }

    public static void bind(UseCase useCase, boolean bound) {
        if (useCase instanceof ImageCapture) {
            ((ImageCapture) useCase).bound = bound;
        } else if (useCase instanceof ImageAnalysis && bound) {
            ((ImageAnalysis) useCase).deliverFrame(640, 480);
        }
    }
}
