package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

/**
 * Zero-argument callback that opens the gallery from the resize screen and hands the picked image
 * to PicPxUriHandler.
 */
public final class PicPxInitAction extends kc.h_2 implements jc.a_2 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object d() {
        final ToolsPicPxActivity activity = this.activity;
        ImagePickerActivity.openGalleryWithDefaults(activity, false, new PicPxUriHandler(activity), 1, null);
        return ac.h_2.a;
    }

    public PicPxInitAction(final ToolsPicPxActivity activity) {
        super(0);
        this.activity = activity;
    }
}
