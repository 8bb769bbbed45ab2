package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import functional.ActionSubscriber;
import internal.LambdaBase;
import runtime.Unit;

/**
 * No-argument action that finishes the ToolsPicKbActivity it was built with and returns Unit.
 */
public final class PicKbFinisher extends LambdaBase implements ActionSubscriber {
    public final ToolsPicKbActivity activity;

    public PicKbFinisher(ToolsPicKbActivity toolsPicKbActivity) {
        super(0);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
