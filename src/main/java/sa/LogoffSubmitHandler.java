/*
 * Three-argument response callback for the logoff screen that mirrors the login flow. On code 0 it
 * builds a countdown from a supplier created with 60 seconds and runs emissions on the main
 * dispatcher. It wraps the sent, tick and resend callbacks in step classes from app.util.common
 * and launches the chain in the activity's lifecycle scope. Then it focuses the SMS field. On any
 * other code it re-enables the code-status view and toasts the message.
 */
package sa;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.user.PhoneLogoffActivity;

import databinding.LogoffActivityBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.util.common.CountDownErrorCoroutine;
import app.util.common.CountDownFinishCoroutine;
import app.util.common.CountDownTickCoroutine;
import app.util.common.CountdownFlowSupplier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles the result of requesting a logoff SMS code: starts the resend countdown on success,
 * otherwise re-enables the send button and shows the message.
 */
public final class LogoffSubmitHandler extends Lambda implements Function3 {
    /**
     * Activity that owns the countdown: its lifecycle scope collects the flow and its binding
     * holds the views.
     */
    public final PhoneLogoffActivity activity;

    @Override
    public final Object invoke(Object data, Object codeValue, Object messageValue) {
        // The code must be a Number and the message a String or null; the data argument is not
        // read.
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;

        if (code == 0) {
            final int initialTimeSeconds = 60;
            PhoneLogoffActivity activity = this.activity;
            // Collection runs in this scope, so it is cancelled together with the activity's
            // lifecycle.
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            LogoffCountdownTextUpdater onTick = new LogoffCountdownTextUpdater(activity);
            LogoffCodeSentCallback onStart = new LogoffCodeSentCallback(activity);
            LogoffCodeResendCallback onComplete = new LogoffCodeResendCallback(activity);
            // The 60 here must match the "60" that LogoffCodeSentCallback writes when the
            // countdown starts.
            CountdownFlowSupplier supplier = new CountdownFlowSupplier(initialTimeSeconds, null);
            Flow flow = FlowKt.flow(supplier);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Flow dispatchedFlow = FlowKt.flowOn(flow, Dispatchers.getMain());
            CountDownFinishCoroutine startCoroutine = new CountDownFinishCoroutine(onStart, null);
            // The start step wraps the upstream, so the sent callback runs before the first
            // emitted value.
            Flow startedFlow = FlowKt.onStart(dispatchedFlow, startCoroutine);
            CountDownErrorCoroutine completionCoroutine = new CountDownErrorCoroutine(onComplete, null);
            // The completion step wraps the started flow, so the resend callback runs after the
            // last value or when collection stops.
            Flow completedFlow = FlowKt.onCompletion(startedFlow, completionCoroutine);
            CountDownTickCoroutine tickCoroutine = new CountDownTickCoroutine(onTick, null);
            // launchIn returns at once; the countdown keeps running after this handler returns.
            FlowKt.launchIn(FlowKt.onEach(completedFlow, tickCoroutine), lifecycleScope);

            // Focus moves right after launch, without waiting for the first tick.
            LogoffActivityBinding logoffActivityBinding = this.activity.binding;
            if (logoffActivityBinding != null) {
                View codeEdit = logoffActivityBinding.etSms;
                if (codeEdit != null) {
                    codeEdit.requestFocus();
                }
            }
        } else {
            // On failure no countdown starts, so the view is enabled again here.
            LogoffActivityBinding logoffActivityBinding = this.activity.binding;
            TextView textView = null;
            if (logoffActivityBinding != null) {
                textView = logoffActivityBinding.tvCodeStatus;
            }
            if (textView != null) {
                textView.setEnabled(true);
            }
            ToastUtils.showShort(message);
        }
        return Unit.INSTANCE;
    }

    public LogoffSubmitHandler(PhoneLogoffActivity activity) {
        super(3);
        this.activity = activity;
    }
}
