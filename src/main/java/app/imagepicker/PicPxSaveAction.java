package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

/**
 * Passes PicPxSaveDialog to submitSize as the step that receives the resulting File and Bitmap.
 */
public final class PicPxSaveAction extends kc.h_2 implements jc.a_2 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object d() {
        final ToolsPicPxActivity activity = this.activity;
        ToolsPicPxActivity.submitSize(activity, new PicPxSaveDialog(activity));
        return ac.h_2.a;
    }

    public PicPxSaveAction(final ToolsPicPxActivity activity) {
        super(0);
        this.activity = activity;
    }
}
