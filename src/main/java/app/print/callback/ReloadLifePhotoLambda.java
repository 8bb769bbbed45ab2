/*
 * A zero-argument callback that only hides the loading indicator of PrintDetailLifePhotoActivity
 * and returns Unit. It starts no request and changes no data.
 */
package app.print.callback;

import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadLifePhotoLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintDetailLifePhotoActivity activity;

    @Override
    public Unit invoke() {
        this.activity.hideLoading();
        return Unit.INSTANCE;
    }

    public ReloadLifePhotoLambda(PrintDetailLifePhotoActivity printDetailLifePhotoActivity) {
        super(0);
        this.activity = printDetailLifePhotoActivity;
    }
}
