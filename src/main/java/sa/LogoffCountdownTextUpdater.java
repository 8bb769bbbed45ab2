package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLogoffActivity;

import ja.LogoffActivityBinding;

public final class LogoffCountdownTextUpdater extends kc.h_2 implements jc.l_2 {
    public final PhoneLogoffActivity activity;

    /**
     * Shows the remaining seconds with an "s" suffix, so 7 becomes "7s". Does nothing once the
     * binding or the button is null.
     */
    @Override
    public final Object n(Object value) {
        int seconds = ((Number) value).intValue();
        LogoffActivityBinding logoffActivityBinding = this.activity.binding;

        TextView textView;
        if (logoffActivityBinding != null) {
            textView = logoffActivityBinding.sendCodeButton;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setText(seconds + "s");
        }
        return ac.h_2.a;
    }

    public LogoffCountdownTextUpdater(PhoneLogoffActivity activity) {
        super(1);
        this.activity = activity;
    }
}
