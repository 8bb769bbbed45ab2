/*
 * A Kotlin no-argument callback for the feedback screen's title bar left action; invoking it
 * finishes the held FeedbackActivity and returns Unit, as Function0 requires.
 */
package listener;

import com.lanberia.library_base.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The title bar's back button: closes the screen. */
public final class FeedbackLeftClickListener implements Function0<Unit> {
    public final FeedbackActivity activity;

    public FeedbackLeftClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
