/*
 * A Kotlin no-argument callback bound to one FeedbackActivity; invoking it starts
 * FeedbackMineActivity with an explicit Intent from that activity, without finishing the feedback
 * screen, and returns Unit.
 */
package listener;

import android.content.Intent;

import com.lanberia.library_base.feedback.FeedbackActivity;
import com.lanberia.library_base.feedback.FeedbackMineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The title bar's right text: the user's own feedback. */
public final class FeedbackRightClickListener implements Function0<Unit> {
    public final FeedbackActivity activity;

    public FeedbackRightClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.startActivity(new Intent(activity, FeedbackMineActivity.class));
        return Unit.INSTANCE;
    }
}
