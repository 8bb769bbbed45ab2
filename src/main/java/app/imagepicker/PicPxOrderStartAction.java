package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

/**
 * Takes the tools type string and submits the chosen size. The result goes on to
 * PicPxOrderNavAction along with that type.
 */
public final class PicPxOrderStartAction extends kc.h_2 implements jc.l_2 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object n(final Object obj) {
        String toolsType = (String) obj;
        ToolsPicPxActivity activity = this.activity;
        ToolsPicPxActivity.submitSize(activity, new PicPxOrderNavAction(activity, toolsType));
        return ac.h_2.a;
    }

    public PicPxOrderStartAction(final ToolsPicPxActivity activity) {
        super(1);
        this.activity = activity;
    }
}
