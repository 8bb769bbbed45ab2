package sa;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.user.PhoneLoginActivity;

import ja.PhoneLoginBinding;

public final class LoginCodeSentCallback extends kc.h_2 implements jc.a_2 {
    public final PhoneLoginActivity activity;

    /**
     * Runs when the countdown starts. The button stays disabled until LoginCodeResendCallback
     * runs, which blocks a second request.
     */
    @Override
    public final Object d() {
        ToastUtils.c("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
        // The binding is read again before each step; either read may be null.
        PhoneLoginBinding phoneLoginBinding = this.activity.binding;
        TextView textView = null;
        TextView textView2 = phoneLoginBinding != null ? phoneLoginBinding.sendCodeButton : null;
        if (textView2 != null) {
            textView2.setText("60");
        }
        PhoneLoginBinding phoneLoginBinding2 = this.activity.binding;
        if (phoneLoginBinding2 != null) {
            textView = phoneLoginBinding2.sendCodeButton;
        }
        if (textView != null) {
            textView.setEnabled(false);
        }
        return ac.h_2.a;
    }

    public LoginCodeSentCallback(PhoneLoginActivity activity) {
        super(0);
        this.activity = activity;
    }
}
