/*
 * Starts the picker's crop step with uCrop. Free-style cropping is turned on, and images are
 * loaded through a new GlideImageEngine. The crop screen is launched from the picker activity, and
 * its result goes back to the given fragment under the picker's request code.
 */
package app.camera.callback;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.imagepicker.GlideImageEngine;
import app.imagepicker.ImagePickerActivity;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * Crop step of the tools' picker: uCrop with a free crop ratio, images loaded by GlideImageEngine.
 */
public final class ImageCropEngine implements CropFileEngine {
    /**
     * Used as the context that launches the crop screen.
     */
    public final ImagePickerActivity activity;

    public ImageCropEngine(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // If the source, the destination or the fragment is null, the method returns without
        // starting a crop, so no crop result comes back.
        if (srcUri == null || destinationUri == null || fragment == null) {
            return;
        }
        UCrop.Options options = new UCrop.Options();
        // Free-style mode lets the user resize the crop frame, so the output does not keep a fixed
        // aspect ratio.
        options.setFreeStyleCropEnabled(true);
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource).withOptions(options);
        uCrop.setImageEngine(new GlideImageEngine());
        // uCrop delivers its result to the fragment's onActivityResult with this requestCode.
        uCrop.start(activity, fragment, requestCode);
    }
}
