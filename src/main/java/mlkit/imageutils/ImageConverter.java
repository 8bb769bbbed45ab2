/*
 * Converts an ML Kit input image into a single byte buffer, choosing the route by the image's
 * format field f. A Bitmap image is converted pixel by pixel into a buffer of Y bytes followed by
 * interleaved V and U bytes. Format 17 returns the image's own buffer, and format 842094169 is
 * rewritten into a new buffer with its two trailing chroma blocks interleaved.
 */
package mlkit.imageutils;

import android.graphics.Bitmap;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ImageConverter {

    /**
     * Returns the frame as a byte buffer; YUV_420_888 and unknown formats throw p8.a_2 with code
     * 13 through rethrow.
     */
    public static final ByteBuffer toYuvBuffer(v8.a_2 image) {
        int format = image.f;
        if (format == -1) {
            Bitmap bitmap = image.a;
            Objects.requireNonNull(bitmap, "null reference");
            Bitmap bitmap2 = bitmap;
            // Hardware bitmaps cannot be read with getPixels, so on API 26 and up they are copied
            // to ARGB_8888 first.
            if (Build.VERSION.SDK_INT >= 26) {
                Bitmap.Config config = bitmap2.getConfig();
                if (config == Bitmap.Config.HARDWARE) {
                    bitmap2 = bitmap2.copy(Bitmap.Config.ARGB_8888, bitmap2.isMutable());
                }
            }
            int[] pixels = new int[bitmap2.getWidth() * bitmap2.getHeight()];
            Bitmap requiredBitmap = bitmap2;
            int width = requiredBitmap.getWidth();
            int height = requiredBitmap.getHeight();
            requiredBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // uvIndex starts just past the width*height luma bytes and advances by two per chroma
            // sample.
            int uvIndex = requiredBitmap.getHeight() * requiredBitmap.getWidth();
            int halfHeight = (int) Math.ceil(requiredBitmap.getHeight() / 2.0d);
            int halfWidth = (int) Math.ceil(requiredBitmap.getWidth() / 2.0d);
            // Size is width*height plus two bytes per ceil(width/2)*ceil(height/2) block; a 4x2
            // bitmap needs 8 + 2*2*1 = 12 bytes.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect((halfWidth * halfHeight) + (halfWidth * halfHeight) + uvIndex);
            int width3 = requiredBitmap.getWidth();
            int height4 = requiredBitmap.getHeight();
            int index = 0;
            for (int row = 0; row < height4; row++) {
                for (int col = 0; col < width3; col++) {
                    int pixel = pixels[index];
                    int red = (pixel >> 16) & 255;
                    int green = (pixel >> 8) & 255;
                    int blue = pixel & 255;
                    // The integer weights are the common BT.601 RGB-to-YUV approximation; results
                    // above 255 are capped at 255.
                    int vRaw = (((red * 112) - (green * 94)) - (blue * 18)) + 128;
                    int y = Math.min(255, ((((((red * 66) + (green * 129)) + (blue * 25)) + 128) >> 8) + 16));
                    int v = Math.min(255, (vRaw >> 8) + 128);
                    int u = Math.min(255, (((((red * -38) - (green * 74)) + (blue * 112)) + 128) >> 8) + 128);
                    int nextIndex = index + 1;
                    allocateDirect.put(index, (byte) y);
                    // Chroma is taken in even rows at even flat indices; for the 4x2 bitmap,
                    // indices 0 and 2 write V,U at bytes 8,9 and 10,11.
                    if (row % 2 == 0 && index % 2 == 0) {
                        allocateDirect.put(uvIndex, (byte) v);
                        uvIndex += 2;
                        allocateDirect.put(uvIndex - 1, (byte) u);
                    }
                    index = nextIndex;
                }
            }
            return allocateDirect;
        } else if (format == 35) {
            // The image holds no planes for a YUV_420_888 frame, so it is reported as unsupported.
            throw rethrow(new p8.a_2("Unsupported image format", 13));
        } else if (format == 17) {
            // The buffer itself is returned, not copied, so the caller shares its position and
            // contents with the image.
            ByteBuffer bits = image.b;
            Objects.requireNonNull(bits, "null reference");
            return bits;
        } else if (format == 842094169) {
            ByteBuffer yuvBuffer = image.b;
            Objects.requireNonNull(yuvBuffer, "null reference");
            ByteBuffer origBuffer = yuvBuffer;
            ((Buffer) origBuffer).rewind();
            int size = origBuffer.limit();
            // The buffer is treated as six equal parts: four of luma, then two chroma blocks of
            // ySize each; for a limit of 24, ySize is 4.
            int ySize = size / 6;
            ByteBuffer newBuffer = ByteBuffer.allocateDirect(size);
            for (int i = 0; i < ySize * 4; i++) {
                newBuffer.put(i, origBuffer.get(i));
            }
            // Output bytes after the prefix alternate between the two blocks: with ySize 4, i = 0,
            // 1, 2, 3 read source bytes 16, 20, 17, 21.
            for (int i = 0; i < ySize + ySize; i++) {
                newBuffer.put((ySize * 4) + i, origBuffer.get((i / 2) + (i % 2 * ySize) + (ySize * 4)));
            }
            return newBuffer;
        } else {
            throw rethrow(new p8.a_2("Unsupported image format", 13));
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
