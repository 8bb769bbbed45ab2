/*
 * Three-argument response callback. On code 0 it builds a countdown flow from a supplier created
 * with 60 seconds and chains flowOn, onStart, onCompletion and onEach. It launches the flow in the
 * activity's lifecycle scope and moves focus to the SMS field. The three steps are
 * LoginCodeSentCallback at start, LoginCountdownTextUpdater on each value and
 * LoginCodeResendCallback at the end, all writing to the same code-status view.
 */
package sa;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.user.PhoneLoginActivity;

import java.util.Objects;

import databinding.PhoneLoginBinding;
import app.util.common.CountdownFlowSupplier;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles the result of requesting a login SMS code: starts the resend countdown on success,
 * otherwise re-enables the send button and shows the message.
 */
public final class LoginSendCodeHandler extends Lambda implements Function3 {
    /**
     * Activity whose binding and lifecycle scope the countdown uses; all three step callbacks
     * capture it.
     */
    public final PhoneLoginActivity activity;

    @Override
    public final Object invoke(Object data, Object codeValue, Object messageValue) {
        // The code must be a Number and the message a String or null; the data argument is not
        // read.
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;

        TextView textView = null;
        if (code == 0) {
            PhoneLoginActivity activity = this.activity;
            // A null activity fails here with NullPointerException, before any flow is built.
            Objects.requireNonNull(activity);
            final int initialTimeSeconds = 60;

            LoginCountdownTextUpdater onTick = new LoginCountdownTextUpdater(activity);
            LoginCodeSentCallback onStart = new LoginCodeSentCallback(activity);
            LoginCodeResendCallback onComplete = new LoginCodeResendCallback(activity);
            CountdownFlowSupplier supplier = new CountdownFlowSupplier(initialTimeSeconds, null);
            // The flow is cold: nothing is emitted until launchIn starts collecting below.
            Flow flow = FlowKt.flow(supplier);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // flowOn moves only the supplier's upstream emissions onto the main dispatcher; the
            // step callbacks run in the collecting lifecycle scope, which also uses the main
            // thread, as their view updates require.
            Flow dispatchedFlow = FlowKt.flowOn(flow, Dispatchers.getMain());
            CountdownFinishCoroutine startCoroutine = new CountdownFinishCoroutine(onStart, null);
            // Order matters: onStart wraps the upstream so the start action runs before the first
            // value, and onCompletion wraps that so the reset action runs after the last value, on
            // failure or on cancellation.
            Flow startedFlow = FlowKt.onStart(dispatchedFlow, startCoroutine);
            CountdownErrorCoroutine completionCoroutine = new CountdownErrorCoroutine(onComplete, null);
            Flow completedFlow = FlowKt.onCompletion(startedFlow, completionCoroutine);
            CountdownTickCoroutine tickCoroutine = new CountdownTickCoroutine(onTick, null);
            // Launched in the activity's lifecycle scope, so the countdown belongs to the
            // activity, not to this handler.
            FlowKt.launchIn(FlowKt.onEach(completedFlow, tickCoroutine), LifecycleOwnerKt.getLifecycleScope(activity));

            // Focus moves right after launch, without waiting for the first tick.
            PhoneLoginBinding phoneLoginBinding = this.activity.binding;
            if (phoneLoginBinding != null) {
                View phoneEdit = phoneLoginBinding.etSms;
                if (phoneEdit != null) {
                    phoneEdit.requestFocus();
                }
            }
        } else {
            // On failure no countdown starts, so the view is re-enabled here and a new request
            // stays possible.
            PhoneLoginBinding phoneLoginBinding = this.activity.binding;
            if (phoneLoginBinding != null) {
                textView = phoneLoginBinding.tvCodeStatus;
            }
            if (textView != null) {
                textView.setEnabled(true);
            }
            ToastUtils.showShort(message);
        }
        return Unit.INSTANCE;
    }

    public LoginSendCodeHandler(PhoneLoginActivity activity) {
        super(3);
        this.activity = activity;
    }
}
