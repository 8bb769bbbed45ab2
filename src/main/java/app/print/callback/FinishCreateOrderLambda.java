/*
 * A zero-argument callback that closes PrintLifePhotoCreateOrderActivity by calling finish and
 * then returns Unit. It holds a strong reference to that activity for as long as the callback
 * itself is kept.
 */
package app.print.callback;

import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCreateOrderLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintLifePhotoCreateOrderActivity activity;

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishCreateOrderLambda(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        super(0);
        this.activity = printLifePhotoCreateOrderActivity;
    }
}
