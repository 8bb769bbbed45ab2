/*
 * Stateless singleton callback for a login response. On code 0 it stores the returned user and
 * token in UserSession and reports success to its pay-result listeners. On any other code it
 * passes the message to their error handler.
 */
package sa;

import com.lanberia.library_base.user.dto.LoginSmsBean;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginResultCallback extends Lambda implements Function3 {
    public static final LoginResultCallback INSTANCE = new LoginResultCallback();

    @Override
    public final Object invoke(Object data, Object codeValue, Object messageValue) {
        LoginSmsBean loginSmsBean = (LoginSmsBean) data;
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;
        if (code == 0) {
            // A null body still counts as success: user and token are passed as null, saveUser and
            // saveToken skip them, and the listeners are still told onFinish.
            UserSession.INSTANCE.notifyLoginSuccess(loginSmsBean != null ? loginSmsBean.getUser() : null, loginSmsBean != null ? loginSmsBean.getToken() : null);
        } else {
            UserSession.INSTANCE.notifyError(message);
        }
        return Unit.INSTANCE;
    }

    public LoginResultCallback() {
        super(3);
    }
}
