/*
 * No-argument callback run when the logoff countdown starts. It shows a fixed toast, writes "60"
 * into the code-status view and disables the view, so no second request can be made while the
 * countdown runs.
 */
package sa;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.user.PhoneLogoffActivity;

import databinding.LogoffActivityBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogoffCodeSentCallback extends Lambda implements Function0 {
    public final PhoneLogoffActivity activity;

    @Override
    public final Object invoke() {
        ToastUtils.showShort("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
        LogoffActivityBinding logoffActivityBinding = this.activity.binding;
        TextView textView = null;
        TextView textView2 = logoffActivityBinding != null ? logoffActivityBinding.tvCodeStatus : null;
        if (textView2 != null) {
            // This start text is separate from the 60 that LogoffSubmitHandler gives the countdown
            // flow; keep the two in step.
            textView2.setText("60");
        }
        // The binding is re-read here; if it is null, the disable step is skipped.
        LogoffActivityBinding logoffActivityBinding2 = this.activity.binding;
        if (logoffActivityBinding2 != null) {
            textView = logoffActivityBinding2.tvCodeStatus;
        }
        if (textView != null) {
            textView.setEnabled(false);
        }
        return Unit.INSTANCE;
    }

    public LogoffCodeSentCallback(PhoneLogoffActivity activity) {
        super(0);
        this.activity = activity;
    }
}
