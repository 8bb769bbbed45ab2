package app.beauty;

import com.lanberia.idphoto.module.beauty.BeautyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** "返回" of the failed face check: leaves the editor, back to taking or picking a photo. */
public final class FaceCheckBackListener extends Lambda<Unit> implements Function0<Unit> {
    public final BeautyActivity activity;

    public FaceCheckBackListener(BeautyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
