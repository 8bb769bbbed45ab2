/*
 * Failure callback of the feedback request. It shows a fixed short toast whatever the Throwable is
 * and returns Unit. The object holds no state, so one INSTANCE serves every call.
 */
package feedbackhandler;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The feedback request failed to reach the server. */
public final class SubmitCompleteHandler implements Function1<Throwable, Unit> {
    public static final SubmitCompleteHandler INSTANCE = new SubmitCompleteHandler();

    @Override
    public Unit invoke(Throwable error) {
        ToastUtils.showShort("\u7f51\u7edc\u5f02\u5e38");
        return Unit.INSTANCE;
    }
}
