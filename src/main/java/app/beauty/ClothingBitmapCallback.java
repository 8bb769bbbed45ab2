/*
 * Receives a loaded garment bitmap as a one-argument Kotlin callback, passes it to the activity's
 * ClothingGlView, and then switches the clothing overlay on. BeautyClothingPicked hands this
 * callback to ImageLoader.
 */
package app.beauty;

import android.graphics.Bitmap;

import app.clothing.view.ClothingGlView;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClothingBitmapCallback extends Lambda implements Function1 {
    public final BeautyActivity activity;

    public ClothingBitmapCallback(BeautyActivity beautyActivity) {
        super(1);
        this.activity = beautyActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Bitmap bitmap = (Bitmap) p1;
        ClothingGlView clothingGlView = activity.cameraView;
        if (clothingGlView != null) {
            clothingGlView.setClothingBitmap(bitmap);
        }
        // The bitmap is set before the overlay is enabled, so the overlay never turns on still
        // showing the previous garment.
        clothingGlView = activity.cameraView;
        if (clothingGlView != null) {
            clothingGlView.setClothingEnable(true);
        }
        return Unit.INSTANCE;
    }
}
