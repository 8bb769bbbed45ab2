package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

public final class ImageUriHandler
        extends kc.h_2
        implements jc.l_2 {

    public final ToolsPicFormatActivity activity;

    @Override
    public final Object n(final Object o) {
        ToolsPicFormatActivity.updateView(this.activity);
        return ac.h_2.a;
    }

    public ImageUriHandler(final ToolsPicFormatActivity activity) {
        super(1);
        this.activity = activity;
    }
}
