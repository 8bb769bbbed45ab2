/*
 * Checks FaceCropCallback end to end: a 600×800 photo with a skin-coloured oval on blue goes
 * through the ML Kit face detector, and the callback is attached as the task's success listener
 * with a 300×400 target. The test then reads the cropped bitmap handed to its lambda. It checks
 * the crop's size, that the face is centred at the expected width, and that the corner is still
 * background.
 */
package face.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The face crop of the beauty editor: margins around the detected face, the target's aspect, the target's size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceCropCallbackTest {
    /**
     * Skin here means red above 200 and blue below 170. The oval's rgb(224, 172, 140) passes, and
     * the background's rgb(67, 142, 219) fails on red.
     */
    private static boolean isSkin(int argb) {
        return Color.red(argb) > 200 && Color.blue(argb) < 170;
    }

    @Test
    public void cropsAroundTheFaceToTheTargetSize() {
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(67, 142, 219));
        Paint skin = new Paint();
        skin.setColor(Color.rgb(224, 172, 140));
        canvas.drawOval(240, 220, 360, 380, skin);

        InputImage image = InputImage.fromBitmap(photo, 0);
        // The callback writes its outcome into these Kotlin Ref boxes and hands the cropped bitmap
        // to the lambda, which returns Unit.INSTANCE to satisfy the Kotlin function type.
        Ref.BooleanRef success = new Ref.BooleanRef();
        Ref.ObjectRef<Bitmap> source = new Ref.ObjectRef<>();
        source.element = photo;
        Bitmap[] crop = new Bitmap[1];
        Task<List<Face>> task = FaceDetection.getClient(new FaceDetectorOptions.Builder()
                .setLandmarkMode(2).setContourMode(2).setClassificationMode(2).build()).process(image);
        task.addOnSuccessListener(new FaceCropCallback(success, image, 300, 400, source, (original, cropped) -> {
            crop[0] = (Bitmap) cropped;
            return Unit.INSTANCE;
        }));
        // The success listener is posted to the main looper, so nothing is cropped until the
        // looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(success.element);
        assertNotNull(crop[0]);
        assertEquals(300, crop[0].getWidth());
        assertEquals(400, crop[0].getHeight());
        // The face (120 px wide, centred at x 300) keeps 1.5 face widths each side before the 3:4 fix: the crop is
        // x 75..525 of the photo, so the face is centred and 80 px wide at the target scale.
        int left = -1, right = -1;
        // Scans row 200, the middle row of the 400 px high crop, and keeps the first and last skin
        // pixels.
        for (int x = 0; x < 300; x++) {
            if (isSkin(crop[0].getPixel(x, 200))) {
                if (left < 0) {
                    left = x;
                }
                right = x;
            }
        }
        // The tolerances of 3 and 4 pixels absorb the scaling and the smoothed edge of the oval.
        assertEquals(150, (left + right) / 2, 3);
        assertEquals(80, right - left + 1, 4);
        // A background pixel near the corner shows that the crop keeps a margin around the face
        // instead of filling the frame with it.
        assertFalse(isSkin(crop[0].getPixel(5, 5)));
    }
}
