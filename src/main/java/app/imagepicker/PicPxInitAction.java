/*
 * Opens the gallery for the pixel-size screen with a PicPxUriHandler bound to the same activity as
 * the result callback.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

public final class PicPxInitAction extends Lambda implements Function0 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object invoke() {
        final ToolsPicPxActivity activity = this.activity;
        // The flag passed here is false, whereas CropLoadAction passes true to openGallery2.
        ImagePickerActivity.openGalleryWithDefaults(activity, false, new PicPxUriHandler(activity), 1, null);
        return Unit.INSTANCE;
    }

    public PicPxInitAction(final ToolsPicPxActivity activity) {
        super(0);
        this.activity = activity;
    }
}
