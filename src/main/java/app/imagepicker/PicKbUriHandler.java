/*
 * A one-argument function used as the picker callback. It casts the picked value to a Uri and
 * hands it, with the held activity, to the static showSelectedImage for display.
 */
package app.imagepicker;

import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbUriHandler extends Lambda implements Function1 {
    public final ToolsPicKbActivity activity;

    public PicKbUriHandler(ToolsPicKbActivity toolsPicKbActivity) {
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
