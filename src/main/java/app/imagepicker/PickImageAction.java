package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

public final class PickImageAction
        extends kc.h_2
        implements jc.a_2 {

    public final ToolsPicFormatActivity activity;

    @Override
    public final Object d() {
        final ToolsPicFormatActivity activity = this.activity;
        // The defaults helper always opens the gallery without cropping; the picked Uri goes to a
        // PicFormatRefreshAction for this activity.
        ImagePickerActivity.openGalleryWithDefaults(activity, false, new PicFormatRefreshAction(activity), 1, null);
        return ac.h_2.a;
    }

    public PickImageAction(final ToolsPicFormatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
