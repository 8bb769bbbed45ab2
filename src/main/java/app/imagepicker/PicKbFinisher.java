/*
 * A no-argument function that finishes the held ToolsPicKbActivity when invoked, returning Unit so
 * it can be passed where a Kotlin Function0 is expected.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbFinisher extends Lambda implements Function0 {
    public final ToolsPicKbActivity activity;

    public PicKbFinisher(ToolsPicKbActivity toolsPicKbActivity) {
        super(0);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
