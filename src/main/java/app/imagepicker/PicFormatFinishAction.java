package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

/**
 * Zero-argument callback that closes the format conversion screen.
 */
public final class PicFormatFinishAction extends kc.h_2 implements jc.a_2 {
    public final ToolsPicFormatActivity activity;

    @Override
    public final Object d() {
        this.activity.finish();
        return ac.h_2.a;
    }

    public PicFormatFinishAction(final ToolsPicFormatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
