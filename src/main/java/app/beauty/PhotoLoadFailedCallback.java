package app.beauty;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import core.Unit;
import functions.FunctionCallback;
import runtime.LambdaBase;

/**
 * Failure end of photo loading. It hands off to BeautyActivity.onPhotoLoadFailed for this
 * activity.
 */
public final class PhotoLoadFailedCallback extends LambdaBase implements FunctionCallback {
    public final BeautyActivity activity;

    public PhotoLoadFailedCallback(BeautyActivity beautyActivity) {
        super(0);
        this.activity = beautyActivity;
    }

    @Override
    public final Object invoke() {
        BeautyActivity.onPhotoLoadFailed(activity);
        return Unit.INSTANCE;
    }
}
