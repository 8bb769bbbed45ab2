/*
 * Runs the pixel-size activity's submitSize with a PicPxSaveDialog as the callback, so the sized
 * bitmap is saved as a JPEG and a tip is shown, instead of an order being opened.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

public final class PicPxSaveAction extends Lambda implements Function0 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object invoke() {
        final ToolsPicPxActivity activity = this.activity;
        ToolsPicPxActivity.submitSize(activity, new PicPxSaveDialog(activity));
        return Unit.INSTANCE;
    }

    public PicPxSaveAction(final ToolsPicPxActivity activity) {
        super(0);
        this.activity = activity;
    }
}
