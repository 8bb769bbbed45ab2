/*
 * One-argument tick callback that shows each remaining-seconds value in the logoff screen's
 * code-status view with an "s" suffix; for example, 5 becomes "5s". LogoffSubmitHandler passes it
 * to the tick step of its countdown.
 */
package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLogoffActivity;

import databinding.LogoffActivityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogoffCountdownTextUpdater extends Lambda implements Function1 {
    public final PhoneLogoffActivity activity;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number; it is unboxed to an int.
        int seconds = ((Number) value).intValue();
        LogoffActivityBinding logoffActivityBinding = this.activity.binding;

        TextView textView;
        if (logoffActivityBinding != null) {
            textView = logoffActivityBinding.tvCodeStatus;
        } else {
            textView = null;
        }

        // With no binding or view, the tick is dropped without error.
        if (textView != null) {
            textView.setText(seconds + "s");
        }
        return Unit.INSTANCE;
    }

    public LogoffCountdownTextUpdater(PhoneLogoffActivity activity) {
        super(1);
        this.activity = activity;
    }
}
