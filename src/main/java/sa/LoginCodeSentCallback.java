/*
 * No-argument callback run when the login countdown starts. It shows a fixed toast, sets the
 * code-status view to "60" and disables the view, so no new code can be requested while the
 * countdown runs.
 */
package sa;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.user.PhoneLoginActivity;

import databinding.PhoneLoginBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginCodeSentCallback extends Lambda implements Function0 {
    public final PhoneLoginActivity activity;

    @Override
    public final Object invoke() {
        ToastUtils.showShort("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
        PhoneLoginBinding phoneLoginBinding = this.activity.binding;
        TextView textView = null;
        TextView textView2 = phoneLoginBinding != null ? phoneLoginBinding.tvCodeStatus : null;
        if (textView2 != null) {
            // This start text is written separately from the 60 that LoginSendCodeHandler passes
            // to the countdown flow; change both together.
            textView2.setText("60");
        }
        // The binding is re-read here; if it is null, the disable step is skipped.
        PhoneLoginBinding phoneLoginBinding2 = this.activity.binding;
        if (phoneLoginBinding2 != null) {
            textView = phoneLoginBinding2.tvCodeStatus;
        }
        if (textView != null) {
            textView.setEnabled(false);
        }
        return Unit.INSTANCE;
    }

    public LoginCodeSentCallback(PhoneLoginActivity activity) {
        super(0);
        this.activity = activity;
    }
}
