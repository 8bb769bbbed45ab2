/*
 * Function0 that opens the image gallery for a ToolsPicFormatActivity without cropping, using a
 * PicFormatRefreshAction on the same activity as the callback for the picked Uri.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

public final class PickImageAction
        extends Lambda
        implements Function0 {

    public final ToolsPicFormatActivity activity;

    @Override
    public final Object invoke() {
        final ToolsPicFormatActivity activity = this.activity;
        ImagePickerActivity.openGalleryWithDefaults(activity, false, new PicFormatRefreshAction(activity), 1, null);
        return Unit.INSTANCE;
    }

    public PickImageAction(final ToolsPicFormatActivity activity) {
        // super(0) marks the action as taking no arguments.
        super(0);
        this.activity = activity;
    }
}
