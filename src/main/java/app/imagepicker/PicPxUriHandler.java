/*
 * A one-argument picker callback that casts its argument to a Uri and then calls the static
 * loadPicture with only the held ToolsPicPxActivity.
 */
package app.imagepicker;

import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicPxUriHandler extends Lambda implements Function1 {
    public final ToolsPicPxActivity activity;

    public PicPxUriHandler(ToolsPicPxActivity toolsPicPxActivity) {
        super(1);
        this.activity = toolsPicPxActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        ToolsPicPxActivity.loadPicture(this.activity);
        return Unit.INSTANCE;
    }
}
