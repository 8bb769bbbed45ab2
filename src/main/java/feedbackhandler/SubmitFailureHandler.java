package feedbackhandler;

import com.lanberia.library_base.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs when the feedback request ends, answered or failed: hides the loading. */
public final class SubmitFailureHandler implements Function0<Unit> {
    public final FeedbackActivity activity;

    public SubmitFailureHandler(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.hideLoading();
        return Unit.INSTANCE;
    }
}
