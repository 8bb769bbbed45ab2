package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

/**
 * Zero-argument callback that closes the crop screen.
 */
public final class CropFinishAction extends kc.h_2 implements jc.a_2 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object d() {
        this.activity.finish();
        return ac.h_2.a;
    }

    public CropFinishAction(final ToolsPicCropActivity activity) {
        super(0);
        this.activity = activity;
    }
}
