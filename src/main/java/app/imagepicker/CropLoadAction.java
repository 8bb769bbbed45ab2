package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

import java.util.Objects;

/**
 * Opens the gallery from the crop screen; the chosen image is then shown by CropUriHandler.
 */
public final class CropLoadAction extends kc.h_2 implements jc.a_2 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object d() {
        ToolsPicCropActivity activity = this.activity;
        final int defaultIndex = ToolsPicCropActivity.defaultIndex;
        // Fails fast with NullPointerException if the activity reference is null.
        Objects.requireNonNull(activity);

        activity.openGallery2(true, new CropUriHandler(activity));

        return ac.h_2.a;
    }

    public CropLoadAction(final ToolsPicCropActivity activity) {
        super(0);
        this.activity = activity;
    }
}
