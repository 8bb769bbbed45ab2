package imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Composes the finished photo from the GL read-backs: the background (one colour flat, two or more a top-left to
 * bottom-right gradient, as on the preview), the person frame over it, then the clothing frame when it is shown.
 * The frames are RGBA glReadPixels buffers of width x height, bottom row first.
 */
public final class BitmapComposer {
    private BitmapComposer() {
    }

    public static Bitmap compose(boolean withClothing, ByteBuffer person, ByteBuffer cloth, List<String> background,
            int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (background != null && background.size() == 1) {
            canvas.drawColor(Color.parseColor(background.get(0)));
        } else if (background != null && background.size() > 1) {
            int[] colors = new int[background.size()];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.parseColor(background.get(i));
            }
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
            gradient.setBounds(0, 0, width, height);
            gradient.draw(canvas);
        }
        if (person != null) {
            canvas.drawBitmap(toBitmap(person, width, height), 0, 0, null);
        }
        if (withClothing && cloth != null) {
            canvas.drawBitmap(toBitmap(cloth, width, height), 0, 0, null);
        }
        return result;
    }

    /** An RGBA read-back buffer, bottom row first, as an upright bitmap. */
    public static Bitmap toBitmap(ByteBuffer buffer, int width, int height) {
        Bitmap flipped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        buffer.rewind();
        flipped.copyPixelsFromBuffer(buffer);
        buffer.rewind();
        Matrix flip = new Matrix();
        flip.postScale(1f, -1f);
        return Bitmap.createBitmap(flipped, 0, 0, width, height, flip, false);
    }
}
