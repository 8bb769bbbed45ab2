/*
 * Starts the crop screen's gallery pick and passes the result to a CropUriHandler bound to the
 * same activity.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

import java.util.Objects;

public final class CropLoadAction extends Lambda implements Function0 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object invoke() {
        ToolsPicCropActivity activity = this.activity;
        final int defaultIndex = ToolsPicCropActivity.defaultIndex;
        // Throws NullPointerException when built without an activity, before any picker opens.
        Objects.requireNonNull(activity);

        activity.openGallery2(true, new CropUriHandler(activity));

        return Unit.INSTANCE;
    }

    public CropLoadAction(final ToolsPicCropActivity activity) {
        super(0);
        this.activity = activity;
    }
}
