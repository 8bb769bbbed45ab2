package listener;

import com.lanberia.library_base.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on the feedback screen's title does nothing. */
public final class FeedbackTitleListener implements Function0<Unit> {
    public final FeedbackActivity activity;

    public FeedbackTitleListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
