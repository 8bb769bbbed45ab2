package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

import functional.ActionSubscriber;
import internal.LambdaBase;
import runtime.Unit;

/**
 * No-argument action that finishes the ToolsPicPxActivity it was built with and returns Unit.
 */
public final class PicPxFinisher extends LambdaBase implements ActionSubscriber {
    public final ToolsPicPxActivity activity;

    public PicPxFinisher(ToolsPicPxActivity toolsPicPxActivity) {
        super(0);
        this.activity = toolsPicPxActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
