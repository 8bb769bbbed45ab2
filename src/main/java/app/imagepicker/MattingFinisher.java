/*
 * A no-argument function that finishes the matting activity it holds when invoked, returning Unit
 * so it fits wherever a Kotlin Function0 callback is expected.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MattingFinisher extends Lambda implements Function0 {
    public final ToolsMattingActivity activity;

    public MattingFinisher(ToolsMattingActivity toolsMattingActivity) {
        super(0);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
