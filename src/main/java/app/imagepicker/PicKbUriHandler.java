package app.imagepicker;

import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import functional.CompressCallback;
import internal.LambdaBase;
import runtime.Unit;

/**
 * Gallery result callback. It passes the chosen uri straight to
 * ToolsPicKbActivity.showSelectedImage.
 */
public final class PicKbUriHandler extends LambdaBase implements CompressCallback {
    public final ToolsPicKbActivity activity;

    public PicKbUriHandler(ToolsPicKbActivity toolsPicKbActivity) {
        super(1);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws if the argument is not a Uri; a null value passes through.
        Uri uri = (Uri) p1;
        ToolsPicKbActivity.showSelectedImage(this.activity, uri);
        return Unit.INSTANCE;
    }
}
