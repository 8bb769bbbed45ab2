package app.beauty;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import core.Unit;
import functions.FunctionCallback;
import runtime.LambdaBase;

/**
 * Closes the beauty screen by finishing the activity, and always returns Unit.
 */
public final class BeautyCloseCallback extends LambdaBase implements FunctionCallback {
    public final BeautyActivity activity;

    public BeautyCloseCallback(BeautyActivity beautyActivity) {
        super(0);
        this.activity = beautyActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
