/*
 * Handles the server's reply to a submitted feedback. Code 0 opens the result screen and finishes
 * the feedback activity, so back does not return to the form. Any other code, including a null
 * one, toasts the server's message.
 */
package feedbackhandler;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.feedback.FeedbackActivity;
import com.lanberia.library_base.feedback.FeedbackResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The server's answer to a feedback: code 0 opens the result screen, else its message shows. */
public final class SubmitSuccessHandler extends Lambda<Unit> implements Function3<Object, Integer, String, Unit> {
    public final FeedbackActivity activity;

    public SubmitSuccessHandler(FeedbackActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object data, Integer code, String msg) {
        // The null check comes before unboxing, so a reply without a code goes to the toast branch
        // instead of throwing.
        if (code != null && code == 0) {
            activity.startActivity(new Intent(activity, FeedbackResultActivity.class));
            activity.finish();
        } else {
            ToastUtils.showShort(msg);
        }
        return Unit.INSTANCE;
    }
}
