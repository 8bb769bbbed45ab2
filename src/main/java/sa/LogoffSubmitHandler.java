package sa;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.user.PhoneLogoffActivity;

import ja.LogoffActivityBinding;
import app.device2.a0_2;
import rc.f0_2;
import app.util.common.CountDownErrorCoroutine;
import app.util.common.CountDownFinishCoroutine;
import app.util.common.CountDownTickCoroutine;
import app.util.common.CountdownFlowSupplier;

/**
 * Handles the result of requesting a logoff SMS code: starts the resend countdown on success,
 * otherwise re-enables the send button and shows the message.
 */
public final class LogoffSubmitHandler extends kc.h_2 implements jc.q_2 {
    public final PhoneLogoffActivity activity;

    /**
     * A code of 0 starts the resend countdown. Any other code re-enables the send button and shows
     * the message.
     */
    @Override
    public final Object l(Object data, Object codeValue, Object messageValue) {
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;

        if (code == 0) {
            // Keep in step with the "60" that LogoffCodeSentCallback writes before the first tick.
            final int initialTimeSeconds = 60;
            PhoneLogoffActivity activity = this.activity;
            int marker = PhoneLogoffActivity.staticMarker;
            // Taken from the activity before the flow is built; the launch below uses it, which
            // ties the countdown to this screen.
            androidx.lifecycle.h_2 lifecycleScope = a0_2.f(activity);
            LogoffCountdownTextUpdater onTick = new LogoffCountdownTextUpdater(activity);
            LogoffCodeSentCallback onStart = new LogoffCodeSentCallback(activity);
            LogoffCodeResendCallback onComplete = new LogoffCodeResendCallback(activity);
            CountdownFlowSupplier supplier = new CountdownFlowSupplier(initialTimeSeconds, null);
            uc.m_2 flow = new uc.m_2<>(supplier);
            xc.c_2 dispatcher = f0_2.a;
            uc.b_2 dispatchedFlow = h0.a_2.l(flow, wc.j_2.a);
            CountDownFinishCoroutine startCoroutine = new CountDownFinishCoroutine(onStart, null);
            // The start action wraps the dispatched flow first, and the completion action wraps
            // that. The tick callback is outermost, so the hooks run as start, ticks, then
            // completion.
            uc.h_2 startedFlow = new uc.h_2(startCoroutine, dispatchedFlow);
            CountDownErrorCoroutine completionCoroutine = new CountDownErrorCoroutine(onComplete, null);
            uc.g_2 completedFlow = new uc.g_2(startedFlow, completionCoroutine);
            CountDownTickCoroutine tickCoroutine = new CountDownTickCoroutine(onTick, null);
            h0.a_2.t(new uc.l_2(completedFlow, tickCoroutine), lifecycleScope);

            // Focus moves to the code field, which may be missing if the binding has been cleared.
            LogoffActivityBinding logoffActivityBinding = this.activity.binding;
            if (logoffActivityBinding != null) {
                View codeEdit = logoffActivityBinding.codeEdit;
                if (codeEdit != null) {
                    codeEdit.requestFocus();
                }
            }
        } else {
            // Failure: the button becomes usable again so the user can retry.
            LogoffActivityBinding logoffActivityBinding = this.activity.binding;
            TextView textView = null;
            if (logoffActivityBinding != null) {
                textView = logoffActivityBinding.sendCodeButton;
            }
            if (textView != null) {
                textView.setEnabled(true);
            }
            ToastUtils.b(message);
        }
        return ac.h_2.a;
    }

    public LogoffSubmitHandler(PhoneLogoffActivity activity) {
        super(3);
        this.activity = activity;
    }
}
