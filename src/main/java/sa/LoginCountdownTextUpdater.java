/*
 * One-argument tick callback, wrapped by CountdownTickCoroutine, that writes each
 * remaining-seconds value into the login screen's code-status view with an "s" suffix; for
 * example, 37 becomes "37s".
 */
package sa;

import android.widget.TextView;

import com.lanberia.library_base.user.PhoneLoginActivity;

import databinding.PhoneLoginBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginCountdownTextUpdater extends Lambda implements Function1 {
    public final PhoneLoginActivity activity;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number; it is unboxed to an int.
        int seconds = ((Number) value).intValue();

        PhoneLoginBinding phoneLoginBinding = this.activity.binding;
        TextView textView;
        if (phoneLoginBinding != null) {
            textView = phoneLoginBinding.tvCodeStatus;
        } else {
            textView = null;
        }

        // Without a binding or a view, the tick is dropped without error.
        if (textView != null) {
            textView.setText(seconds + "s");
        }
        return Unit.INSTANCE;
    }

    public LoginCountdownTextUpdater(PhoneLoginActivity activity) {
        super(1);
        this.activity = activity;
    }
}
