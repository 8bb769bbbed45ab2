package sa;

import com.lanberia.library_base.user.dto.LoginSmsBean;

public final class LogoutResultHandler extends kc.h_2 implements jc.q_2 {
    public static final LogoutResultHandler INSTANCE = new LogoutResultHandler();

    /**
     * A code of 0 clears the stored token and user and fires onCancel. Any other code fires
     * onError with the message.
     */
    @Override
    public final Object l(Object data, Object codeValue, Object messageValue) {
        LoginSmsBean loginSmsBean = (LoginSmsBean) data;
        int code = ((Number) codeValue).intValue();
        String message = (String) messageValue;
        UserSession session = UserSession.INSTANCE;
        if (code == 0) {
            session.clearSession();
        } else {
            session.notifyError(message);
        }
        return ac.h_2.a;
    }

    public LogoutResultHandler() {
        super(3);
    }
}
