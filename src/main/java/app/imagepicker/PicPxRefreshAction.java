/*
 * Function1 that discards its Uri argument and reloads the picture through
 * ToolsPicPxActivity.loadPicture.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.net.Uri;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

public final class PicPxRefreshAction extends Lambda implements Function1 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object invoke(final Object obj) {
        // A non-Uri argument still fails this cast.
        Uri uri = (Uri) obj;
        ToolsPicPxActivity.loadPicture(this.activity);
        return Unit.INSTANCE;
    }

    public PicPxRefreshAction(final ToolsPicPxActivity activity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }
}
