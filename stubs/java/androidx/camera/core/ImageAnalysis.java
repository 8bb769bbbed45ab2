// Stand-in for CameraX's ImageAnalysis: when bound, the stand-in camera hands the analyzer one frame that carries
// the rotation of the use case's target (Surface.ROTATION_* as degrees).
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() { analyzer = null; }

    /**
     * This runs once per bind and carries no pixel data, while CameraX keeps streaming frames.
     */
    void deliverFrame(final int width, final int height) {
        final Analyzer a = analyzer;
        if (a == null || executor == null) {
            return;
        }
        // The rotation is just the target rotation in quarter turns, so ROTATION_90 (1) gives 90,
        // while CameraX also takes the sensor orientation into account.
        final int degrees = targetRotation * 90;
        executor.execute(() -> a.analyze(new ImageProxy() {
            @Override public ImageInfo getImageInfo() { return () -> degrees; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public void close() { }
        }));
    }

    public static final class Builder {
        private final ImageAnalysis analysis = new ImageAnalysis();

        public Builder setTargetAspectRatio(int ratio) { analysis.targetAspectRatio = ratio; return this; }
        public Builder setTargetRotation(int rotation) { analysis.targetRotation = rotation; return this; }
        public ImageAnalysis build() { return analysis; }
    }
}
