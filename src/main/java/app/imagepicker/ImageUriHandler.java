/*
 * Function1 callback that ignores its argument and refreshes the given ToolsPicFormatActivity
 * through its static updateView.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

public final class ImageUriHandler
        extends Lambda
        implements Function1 {

    public final ToolsPicFormatActivity activity;

    @Override
    public final Object invoke(final Object o) {
        ToolsPicFormatActivity.updateView(this.activity);
        return Unit.INSTANCE;
    }

    /**
     * super(1) records an arity of one argument for the Kotlin Lambda base.
     */
    public ImageUriHandler(final ToolsPicFormatActivity activity) {
        super(1);
        this.activity = activity;
    }
}
