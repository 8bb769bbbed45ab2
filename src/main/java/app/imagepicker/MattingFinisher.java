package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import functional.ActionSubscriber;
import internal.LambdaBase;
import runtime.Unit;

/**
 * No-argument action that finishes the ToolsMattingActivity it was built with and returns Unit.
 */
public final class MattingFinisher extends LambdaBase implements ActionSubscriber {
    public final ToolsMattingActivity activity;

    public MattingFinisher(ToolsMattingActivity toolsMattingActivity) {
        super(0);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
