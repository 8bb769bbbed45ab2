/*
 * Stateless singleton callback for a login response. Code 0 saves the returned user and token
 * through UserSession.notifyLoginSuccess, which then notifies the listeners. Any other code sends
 * the message to UserSession.notifyError.
 */
package sa;

import com.lanberia.library_base.user.dto.LoginSmsBean;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginResultHandler extends Lambda implements Function3 {
    public static final LoginResultHandler INSTANCE = new LoginResultHandler();

    @Override
    public final Object invoke(Object data, Object codeValue, Object messageValue) {
        LoginSmsBean loginSmsBean = (LoginSmsBean) data;
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;
        if (code == 0) {
            // With a null body, both values are null; the stored session is kept, but the success
            // notice still goes out.
            UserSession.INSTANCE.notifyLoginSuccess(loginSmsBean != null ? loginSmsBean.getUser() : null, loginSmsBean != null ? loginSmsBean.getToken() : null);
        } else {
            // Listeners get the server message unchanged, null included.
            UserSession.INSTANCE.notifyError(message);
        }
        return Unit.INSTANCE;
    }

    public LoginResultHandler() {
        super(3);
    }
}
