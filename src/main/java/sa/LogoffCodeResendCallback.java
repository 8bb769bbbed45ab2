/*
 * No-argument callback run when the logoff countdown ends. It writes a fixed prompt into the
 * logoff screen's code-status view and enables the view again, so another code can be requested.
 */
package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLogoffActivity;

import databinding.LogoffActivityBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogoffCodeResendCallback extends Lambda implements Function0 {
    public final PhoneLogoffActivity activity;

    @Override
    public final Object invoke() {
        LogoffActivityBinding logoffActivityBinding = this.activity.binding;
        TextView textView = null;
        // The binding may be null; then the text update is skipped.
        TextView textView2 = logoffActivityBinding != null ? logoffActivityBinding.tvCodeStatus : null;
        if (textView2 != null) {
            textView2.setText("\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        // The binding is read again, so a binding cleared between the two steps skips only the
        // enable step.
        LogoffActivityBinding logoffActivityBinding2 = this.activity.binding;
        if (logoffActivityBinding2 != null) {
            textView = logoffActivityBinding2.tvCodeStatus;
        }
        if (textView != null) {
            textView.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public LogoffCodeResendCallback(PhoneLogoffActivity activity) {
        super(0);
        this.activity = activity;
    }
}
