/*
 * An Integer callback that ignores its argument and calls updatePrice on
 * PrintDetailIdPhotoActivity. Unlike MinSelectToastLambda, it shows no toast when the value is 1.
 */
package app.print.callback;

import com.lanberia.idphoto.module.print.PrintDetailIdPhotoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshIdPhotoOnCountLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PrintDetailIdPhotoActivity activity;

    @Override
    public Unit invoke(Integer num) {
        this.activity.updatePrice();
        return Unit.INSTANCE;
    }

    public RefreshIdPhotoOnCountLambda(PrintDetailIdPhotoActivity printDetailIdPhotoActivity) {
        super(1);
        this.activity = printDetailIdPhotoActivity;
    }
}
