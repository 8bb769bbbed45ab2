package app.imagepicker;

import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

import functional.CompressCallback;
import internal.LambdaBase;
import runtime.Unit;

/**
 * Gallery result callback. It reloads the picture in ToolsPicPxActivity.
 */
public final class PicPxUriHandler extends LambdaBase implements CompressCallback {
    public final ToolsPicPxActivity activity;

    public PicPxUriHandler(ToolsPicPxActivity toolsPicPxActivity) {
        super(1);
        this.activity = toolsPicPxActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws if the argument is not a Uri.
        Uri uri = (Uri) p1;
        ToolsPicPxActivity.loadPicture(this.activity);
        return Unit.INSTANCE;
    }
}
