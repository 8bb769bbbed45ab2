/*
 * A zero-argument callback that calls finish on the PrintDetailLifePhotoActivity given at
 * construction and returns Unit. The callback keeps that activity referenced for as long as it is
 * held.
 */
package app.print.callback;

import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishLifePhotoActivityLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintDetailLifePhotoActivity activity;

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishLifePhotoActivityLambda(PrintDetailLifePhotoActivity printDetailLifePhotoActivity) {
        super(0);
        this.activity = printDetailLifePhotoActivity;
    }
}
