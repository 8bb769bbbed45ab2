/*
 * A zero-argument callback that calls finish on the PrintDetailIdPhotoActivity it was built with
 * and returns Unit. The activity reference is fixed at construction and lives as long as the
 * callback.
 */
package app.print.callback;

import com.lanberia.idphoto.module.print.PrintDetailIdPhotoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishIdPhotoActivityLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintDetailIdPhotoActivity activity;

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishIdPhotoActivityLambda(PrintDetailIdPhotoActivity printDetailIdPhotoActivity) {
        super(0);
        this.activity = printDetailIdPhotoActivity;
    }
}
