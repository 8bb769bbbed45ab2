// Stand-in for CameraX's ImageProxy: one analysed frame.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    ImageInfo getImageInfo();
    int getWidth();
    int getHeight();

    @Override
    void close();
}
