/*
 * Function1 taking a tools-type string: it runs the pixel-size activity's submitSize and passes a
 * PicPxOrderNavAction carrying that type, which receives the resulting file and bitmap.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

public final class PicPxOrderStartAction extends Lambda implements Function1 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object invoke(final Object obj) {
        String toolsType = (String) obj;
        ToolsPicPxActivity activity = this.activity;
        ToolsPicPxActivity.submitSize(activity, new PicPxOrderNavAction(activity, toolsType));
        return Unit.INSTANCE;
    }

    public PicPxOrderStartAction(final ToolsPicPxActivity activity) {
        super(1);
        this.activity = activity;
    }
}
