/*
 * Kotlin no-argument callback for the VIP result screen's title bar back button: invoking it
 * finishes the activity and returns Unit.INSTANCE.
 */
package vipui;

import com.lanberia.idphoto.module.vip.VipResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The title bar's back button: closes the screen. */
public final class VipResultBackListener implements Function0<Unit> {
    public final VipResultActivity activity;

    public VipResultBackListener(VipResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
