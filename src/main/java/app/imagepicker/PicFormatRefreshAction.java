package app.imagepicker;

import android.net.Uri;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

/**
 * Callback for a picked Uri. The Uri is ignored, and the format screen refreshes its view from its
 * own state.
 */
public final class PicFormatRefreshAction extends kc.h_2 implements jc.l_2 {
    public final ToolsPicFormatActivity activity;

    @Override
    public final Object n(final Object obj) {
        Uri uri = (Uri) obj;
        var activity = this.activity;
        ToolsPicFormatActivity.updateView(activity);
        return ac.h_2.a;
    }

    public PicFormatRefreshAction(final ToolsPicFormatActivity activity) {
        super(1);
        this.activity = activity;
    }
}
