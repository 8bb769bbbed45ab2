// Stand-in for CameraX's UseCase: the base of Preview, ImageCapture and ImageAnalysis.
package androidx.camera.core;

public abstract class UseCase {
    int targetAspectRatio = AspectRatio.RATIO_4_3;
    int targetRotation;
    Integer lensFacing;

    public int getTargetRotation() { return targetRotation; }
}
