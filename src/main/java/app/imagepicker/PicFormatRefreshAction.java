/*
 * Function1 callback that ignores its Uri argument and has ToolsPicFormatActivity refresh its
 * views through the static updateView.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.net.Uri;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

public final class PicFormatRefreshAction extends Lambda implements Function1 {
    public final ToolsPicFormatActivity activity;

    @Override
    public final Object invoke(final Object obj) {
        // The cast still runs, so a non-Uri argument throws ClassCastException even though the
        // value is not used.
        Uri uri = (Uri) obj;
        var activity = this.activity;
        ToolsPicFormatActivity.updateView(activity);
        return Unit.INSTANCE;
    }

    public PicFormatRefreshAction(final ToolsPicFormatActivity activity) {
        super(1);
        this.activity = activity;
    }
}
