package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsSelectedPicActivity;

/**
 * Zero-argument callback that closes the selected-picture screen.
 */
public final class SelectedFinishAction extends kc.h_2 implements jc.a_2 {
    public final ToolsSelectedPicActivity activity;

    @Override
    public final Object d() {
        this.activity.finish();
        return ac.h_2.a;
    }

    public SelectedFinishAction(final ToolsSelectedPicActivity activity) {
        super(0);
        this.activity = activity;
    }
}
