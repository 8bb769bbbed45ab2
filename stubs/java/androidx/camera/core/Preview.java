// Stand-in for CameraX's Preview: hands its frames to a surface provider (here: the stand-in camera has no frames).
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) { this.surfaceProvider = provider; }
    public SurfaceProvider getSurfaceProvider() { return surfaceProvider; }

    public static final class Builder {
        private final Preview preview = new Preview();

        public Builder setTargetAspectRatio(int ratio) { preview.targetAspectRatio = ratio; return this; }
        public Builder setTargetRotation(int rotation) { preview.targetRotation = rotation; return this; }
        public Preview build() { return preview; }
    }
}
