package app.imagepicker;

import android.net.Uri;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

/**
 * Callback for a picked Uri. The Uri is ignored and the picture is reloaded from the activity's
 * own state.
 */
public final class PicPxRefreshAction extends kc.h_2 implements jc.l_2 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object n(final Object obj) {
        Uri uri = (Uri) obj;
        ToolsPicPxActivity.loadPicture(this.activity);
        return ac.h_2.a;
    }

    public PicPxRefreshAction(final ToolsPicPxActivity activity) {
        super(1);
        this.activity = activity;
    }
}
