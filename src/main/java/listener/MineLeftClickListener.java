/*
 * A Kotlin no-argument callback bound to one FeedbackMineActivity; invoking it finishes that
 * activity and returns Unit, as Function0 requires.
 */
package listener;

import com.lanberia.library_base.feedback.FeedbackMineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The title bar's back button: closes the screen. */
public final class MineLeftClickListener implements Function0<Unit> {
    public final FeedbackMineActivity activity;

    public MineLeftClickListener(FeedbackMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
