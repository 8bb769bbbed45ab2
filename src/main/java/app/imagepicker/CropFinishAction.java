/*
 * Closes the crop activity it holds when invoked, for callers that need a Function0 that ends that
 * screen.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

public final class CropFinishAction extends Lambda implements Function0 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public CropFinishAction(final ToolsPicCropActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }
}
