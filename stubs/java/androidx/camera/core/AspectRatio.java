// Stand-in for CameraX's AspectRatio (androidx.camera is refused by the registry, versions 1.0.0 to 1.5.0 tried).
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
