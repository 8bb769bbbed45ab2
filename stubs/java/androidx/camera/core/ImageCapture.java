// Stand-in for CameraX's ImageCapture (androidx.camera is refused by the registry). There is no camera device here:
// takePicture writes a JPEG made from the image file named by the system property "idphoto.camera.image" (or the
// environment variable IDPHOTO_CAMERA_IMAGE); without one it writes a plain grey frame in the target aspect ratio.
// The front lens's "reversed horizontal" metadata is kept for the caller, as CameraX does, not applied to the pixels.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final String SOURCE_IMAGE_PROPERTY = "idphoto.camera.image";

    private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
    private int flashMode = FLASH_MODE_OFF;
    boolean bound;

    public int getCaptureMode() { return captureMode; }
    public int getFlashMode() { return flashMode; }
    public void setFlashMode(int flashMode) { this.flashMode = flashMode; }

    /**
     * Flash mode is stored but never used here, and the target rotation never reaches the pixels
     * or the file, while CameraX applies both.
     */
    public void takePicture(final OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (!bound) {
                callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null));
                return;
            }
            try {
                Bitmap frame = captureFrame();
                try (OutputStream out = new FileOutputStream(options.file)) {
                    // Quality stays at 95 for either capture mode, and no EXIF orientation is
                    // written.
                    frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
            } catch (Exception e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the capture", e));
            }
        });
    }

    private Bitmap captureFrame() {
        // The system property wins over the environment variable, and the supplied image is used
        // at its own size whatever the target aspect ratio.
        String path = System.getProperty(SOURCE_IMAGE_PROPERTY, System.getenv("IDPHOTO_CAMERA_IMAGE"));
        if (path != null && new File(path).isFile()) {
            try (InputStream in = new FileInputStream(path)) {
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source != null) {
                    return source;
                }
            } catch (IOException e) {
                // Unreadable: the plain frame below.
            }
        }
        int w = 480;
        // The grey fallback is 480 wide: 16:9 gives 853 high (480 × 16 / 9 = 853.3, cut down) and
        // 4:3 gives 640.
        int h = targetAspectRatio == AspectRatio.RATIO_16_9 ? 853 : 640;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() { return reversedHorizontal; }
        public void setReversedHorizontal(boolean reversedHorizontal) { this.reversedHorizontal = reversedHorizontal; }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public Metadata getMetadata() { return metadata; }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) { this.file = file; }
            public Builder setMetadata(Metadata metadata) { this.metadata = metadata; return this; }
            public OutputFileOptions build() { return new OutputFileOptions(file, metadata); }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) { this.savedUri = savedUri; }
        public Uri getSavedUri() { return savedUri; }
    }

    public static final class Builder {
        private final ImageCapture capture = new ImageCapture();

        public Builder setCaptureMode(int mode) { capture.captureMode = mode; return this; }
        public Builder setFlashMode(int mode) { capture.flashMode = mode; return this; }
        public Builder setTargetAspectRatio(int ratio) { capture.targetAspectRatio = ratio; return this; }
        public Builder setTargetRotation(int rotation) { capture.targetRotation = rotation; return this; }
        public ImageCapture build() { return capture; }
    }
}
