package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLoginActivity;

import ja.PhoneLoginBinding;

public final class LoginCodeResendCallback extends kc.h_2 implements jc.a_2 {
    public final PhoneLoginActivity activity;

    /**
     * Runs when the countdown flow completes. It restores the resend label and re-enables the
     * button, undoing LoginCodeSentCallback.
     */
    @Override
    public final Object d() {
        PhoneLoginBinding phoneLoginBinding = this.activity.binding;
        TextView textView = null;
        TextView textView2 = phoneLoginBinding != null ? phoneLoginBinding.sendCodeButton : null;
        if (textView2 != null) {
            textView2.setText("\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        PhoneLoginBinding phoneLoginBinding2 = this.activity.binding;
        if (phoneLoginBinding2 != null) {
            textView = phoneLoginBinding2.sendCodeButton;
        }
        if (textView != null) {
            textView.setEnabled(true);
        }
        return ac.h_2.a;
    }

    public LoginCodeResendCallback(PhoneLoginActivity activity) {
        super(0);
        this.activity = activity;
    }
}
