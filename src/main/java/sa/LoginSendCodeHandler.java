package sa;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.user.PhoneLoginActivity;

import java.util.Objects;

import ja.PhoneLoginBinding;
import app.device2.a0_2;
import rc.f0_2;

/**
 * Handles the result of requesting a login SMS code: starts the resend countdown on success,
 * otherwise re-enables the send button and shows the message.
 */
public final class LoginSendCodeHandler extends kc.h_2 implements jc.q_2 {
    public final PhoneLoginActivity activity;

    /**
     * A code of 0 starts the countdown. Any other code re-enables the button so the user can
     * request again.
     */
    @Override
    public final Object l(Object data, Object codeValue, Object messageValue) {
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;

        TextView textView = null;
        if (code == 0) {
            PhoneLoginActivity activity = this.activity;
            int marker = PhoneLoginActivity.staticMarker;
            Objects.requireNonNull(activity);
            // Keep in step with the "60" that LoginCodeSentCallback writes before the first tick
            // arrives.
            final int initialTimeSeconds = 60;

            LoginCountdownTextUpdater onTick = new LoginCountdownTextUpdater(activity);
            LoginCodeSentCallback onStart = new LoginCodeSentCallback(activity);
            LoginCodeResendCallback onComplete = new LoginCodeResendCallback(activity);
            LoginCountdownFlowSupplier supplier = new LoginCountdownFlowSupplier(initialTimeSeconds, null);
            // Hooks wrap from the inside out: the start action, then the completion action, then
            // the per-value tick. Changing the wrapping order changes when each hook fires.
            uc.m_2 flow = new uc.m_2<>(supplier);
            xc.c_2 dispatcher = f0_2.a;
            uc.b_2 dispatchedFlow = h0.a_2.l(flow, wc.j_2.a);
            CountdownFinishCoroutine startCoroutine = new CountdownFinishCoroutine(onStart, null);
            uc.h_2 startedFlow = new uc.h_2(startCoroutine, dispatchedFlow);
            CountdownErrorCoroutine completionCoroutine = new CountdownErrorCoroutine(onComplete, null);
            uc.g_2 completedFlow = new uc.g_2(startedFlow, completionCoroutine);
            CountdownTickCoroutine tickCoroutine = new CountdownTickCoroutine(onTick, null);
            // Launched with the value from a0_2.f(activity), so the countdown belongs to the
            // activity, not to this handler.
            h0.a_2.t(new uc.l_2(completedFlow, tickCoroutine), a0_2.f(activity));

            // The binding may already be null when the result arrives, so every access is guarded.
            PhoneLoginBinding phoneLoginBinding = this.activity.binding;
            if (phoneLoginBinding != null) {
                View phoneEdit = phoneLoginBinding.phoneEdit;
                if (phoneEdit != null) {
                    phoneEdit.requestFocus();
                }
            }
        } else {
            PhoneLoginBinding phoneLoginBinding = this.activity.binding;
            if (phoneLoginBinding != null) {
                textView = phoneLoginBinding.sendCodeButton;
            }
            if (textView != null) {
                textView.setEnabled(true);
            }
            // The server message is shown as given.
            ToastUtils.b(message);
        }
        return ac.h_2.a;
    }

    public LoginSendCodeHandler(PhoneLoginActivity activity) {
        super(3);
        this.activity = activity;
    }
}
