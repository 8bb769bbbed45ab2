/*
 * Draws a skin-coloured oval on a flat blue backdrop and runs MattingProcessor.removeBackground on
 * it. The test then checks that the result keeps the 300 by 400 size, turns the corners fully
 * transparent, and keeps the oval's centre opaque in its own colour.
 */
package app.matting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Matting (the beauty editor and the change-background tool): the backdrop goes transparent, the person stays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MattingProcessorTest {
    @Test
    public void removeBackgroundKeepsThePersonAndClearsTheBackdrop() {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(67, 142, 219));
        Paint skin = new Paint();
        skin.setColor(Color.rgb(224, 172, 140));
        // The oval spans x 90 to 210 and y 80 to 260, so its centre (150, 170) is the pixel
        // checked as person. The points (5, 5) and (295, 395) lie in the backdrop.
        canvas.drawOval(90, 80, 210, 260, skin);

        Bitmap matted = new MattingProcessor().removeBackground(RuntimeEnvironment.getApplication(), photo);

        assertNotNull(matted);
        assertEquals(300, matted.getWidth());
        assertEquals(400, matted.getHeight());
        assertEquals(0, Color.alpha(matted.getPixel(5, 5)));
        assertEquals(0, Color.alpha(matted.getPixel(295, 395)));
        int centre = matted.getPixel(150, 170);
        assertEquals(255, Color.alpha(centre));
        // A delta of 2 per channel lets the kept pixel drift slightly from 224, 172, 140.
        assertEquals(224, Color.red(centre), 2);
        assertEquals(172, Color.green(centre), 2);
        assertEquals(140, Color.blue(centre), 2);
    }
}
