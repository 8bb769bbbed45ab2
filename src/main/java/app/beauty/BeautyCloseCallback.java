/*
 * Gives a screen-closing action as a no-argument Kotlin function: invoke calls finish on the held
 * BeautyActivity and returns Unit, so it fits any Function0 callback slot.
 */
package app.beauty;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BeautyCloseCallback extends Lambda implements Function0 {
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
