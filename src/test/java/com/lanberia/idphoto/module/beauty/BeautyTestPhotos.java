/*
 * Writes 600 x 800 JPEG photos filled with BACKDROP, with an optional SKIN oval spanning x 240 to
 * 360 and y 220 to 380, centred at (300, 300). isSkin tells the two colours apart in pixels read
 * back from crops and matted layers.
 */
package com.lanberia.idphoto.module.beauty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test photos: a skin-coloured face on a blue backdrop, or the backdrop alone, written as JPEG files. */
public final class BeautyTestPhotos {
    public static final int BACKDROP = Color.rgb(67, 142, 219);
    public static final int SKIN = Color.rgb(224, 172, 140);

    private BeautyTestPhotos() {
    }

    public static File write(File dir, String name, boolean withFace) throws IOException {
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(BACKDROP);
        if (withFace) {
            Paint skin = new Paint();
            skin.setColor(SKIN);
            canvas.drawOval(240, 220, 360, 380, skin);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The highest JPEG quality keeps the stored colours close to the drawn ones.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    public static boolean isSkin(int argb) {
        // SKIN (224, 172, 140) passes with margin for JPEG error, while BACKDROP (67, 142, 219)
        // fails on both red and blue. Alpha above 200 rejects the transparent pixels of a matted
        // layer.
        return Color.alpha(argb) > 200 && Color.red(argb) > 190 && Color.blue(argb) < 175;
    }
}
