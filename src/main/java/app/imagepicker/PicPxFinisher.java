/*
 * A no-argument function that finishes the held ToolsPicPxActivity when invoked, returning Unit so
 * it can be passed where a Kotlin Function0 is expected.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicPxFinisher extends Lambda implements Function0 {
    public final ToolsPicPxActivity activity;

    public PicPxFinisher(ToolsPicPxActivity toolsPicPxActivity) {
        super(0);
        this.activity = toolsPicPxActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
