/*
 * Stateless singleton callback for a logout response. Code 0 clears the stored session through
 * UserSession.clearSession, which also calls onCancel on the pay-result listeners. Any other code
 * forwards the message to their onError.
 */
package sa;

import com.lanberia.library_base.user.dto.LoginSmsBean;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogoutResultHandler extends Lambda implements Function3 {
    public static final LogoutResultHandler INSTANCE = new LogoutResultHandler();

    @Override
    public final Object invoke(Object data, Object codeValue, Object messageValue) {
        // The body must be a LoginSmsBean or null; it is cast but not read, and only the code
        // picks the branch.
        LoginSmsBean loginSmsBean = (LoginSmsBean) data;
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;
        UserSession session = UserSession.INSTANCE;
        if (code == 0) {
            session.clearSession();
        } else {
            session.notifyError(message);
        }
        return Unit.INSTANCE;
    }

    public LogoutResultHandler() {
        super(3);
    }
}
