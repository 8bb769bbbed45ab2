/*
 * No-argument callback that LoginSendCodeHandler runs through CountdownErrorCoroutine when the
 * countdown flow ends. It puts a fixed prompt into the login screen's code-status view and enables
 * the view again, so another code can be requested.
 */
package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLoginActivity;

import databinding.PhoneLoginBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginCodeResendCallback extends Lambda implements Function0 {
    public final PhoneLoginActivity activity;

    @Override
    public final Object invoke() {
        PhoneLoginBinding phoneLoginBinding = this.activity.binding;
        TextView textView = null;
        // The binding may be null; then the text update is skipped.
        TextView textView2 = phoneLoginBinding != null ? phoneLoginBinding.tvCodeStatus : null;
        if (textView2 != null) {
            textView2.setText("\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        // The binding is read again, so a binding cleared between the two steps skips only the
        // enable step.
        PhoneLoginBinding phoneLoginBinding2 = this.activity.binding;
        if (phoneLoginBinding2 != null) {
            textView = phoneLoginBinding2.tvCodeStatus;
        }
        if (textView != null) {
            textView.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public LoginCodeResendCallback(PhoneLoginActivity activity) {
        super(0);
        this.activity = activity;
    }
}
