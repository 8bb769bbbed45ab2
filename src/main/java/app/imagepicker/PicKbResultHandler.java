/*
 * A one-argument function that casts its argument to a Uri and passes it, with the held activity,
 * to the activity's static showSelectedImage, so a picked image is displayed there.
 */
package app.imagepicker;

import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbResultHandler extends Lambda implements Function1 {
    public final ToolsPicKbActivity activity;

    public PicKbResultHandler(ToolsPicKbActivity toolsPicKbActivity) {
        super(1);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        ToolsPicKbActivity.showSelectedImage(this.activity, uri);
        return Unit.INSTANCE;
    }
}
