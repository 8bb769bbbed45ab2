package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLoginActivity;

import ja.PhoneLoginBinding;

public final class LoginCountdownTextUpdater extends kc.h_2 implements jc.l_2 {
    public final PhoneLoginActivity activity;

    /**
     * Shows the remaining seconds with an "s" suffix, so 42 becomes "42s". Does nothing once the
     * binding or the button is gone.
     */
    @Override
    public final Object n(Object value) {
        int seconds = ((Number) value).intValue();

        PhoneLoginBinding phoneLoginBinding = this.activity.binding;
        TextView textView;
        if (phoneLoginBinding != null) {
            textView = phoneLoginBinding.sendCodeButton;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setText(seconds + "s");
        }
        return ac.h_2.a;
    }

    public LoginCountdownTextUpdater(PhoneLoginActivity activity) {
        super(1);
        this.activity = activity;
    }
}
