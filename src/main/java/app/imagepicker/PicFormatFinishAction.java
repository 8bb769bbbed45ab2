/*
 * Closes the ToolsPicFormatActivity it holds when invoked, giving callers a no-argument Kotlin
 * function that ends that screen.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

public final class PicFormatFinishAction extends Lambda implements Function0 {
    public final ToolsPicFormatActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public PicFormatFinishAction(final ToolsPicFormatActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }
}
