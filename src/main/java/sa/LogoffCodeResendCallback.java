package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLogoffActivity;

import ja.LogoffActivityBinding;

public final class LogoffCodeResendCallback extends kc.h_2 implements jc.a_2 {
    public final PhoneLogoffActivity activity;

    /**
     * Runs when the countdown flow completes. It shows the resend label and enables the button,
     * reversing LogoffCodeSentCallback.
     */
    @Override
    public final Object d() {
        LogoffActivityBinding logoffActivityBinding = this.activity.binding;
        TextView textView = null;
        TextView textView2 = logoffActivityBinding != null ? logoffActivityBinding.sendCodeButton : null;
        if (textView2 != null) {
            textView2.setText("\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        LogoffActivityBinding logoffActivityBinding2 = this.activity.binding;
        if (logoffActivityBinding2 != null) {
            textView = logoffActivityBinding2.sendCodeButton;
        }
        if (textView != null) {
            textView.setEnabled(true);
        }
        return ac.h_2.a;
    }

    public LogoffCodeResendCallback(PhoneLogoffActivity activity) {
        super(0);
        this.activity = activity;
    }
}
