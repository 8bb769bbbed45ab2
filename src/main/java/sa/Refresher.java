package sa;

import com.lanberia.library_base.user.dto.DTOUpdateUser;
import com.lanberia.library_base.user.dto.DTOUser;

import pay.callback.UserUpdateListener;

/**
 * Stores the refreshed user and token, then notifies the user-update listeners.
 */
public final class Refresher extends kc.h_2 implements jc.q_2 {
    public static final Refresher INSTANCE = new Refresher();

    /**
     * Code and message are not checked. Whatever user and token arrive are stored, with null
     * leaving the old values; a null or empty token also leaves the old one.
     */
    @Override
    public final Object l(Object data, Object codeValue, Object messageValue) {
        DTOUpdateUser dtoUpdateUser = (DTOUpdateUser) data;
        ((Number) codeValue).intValue();
        String message = (String) messageValue;
        UserSession session = UserSession.INSTANCE;
        DTOUser user = dtoUpdateUser != null ? dtoUpdateUser.getUser() : null;
        String token = dtoUpdateUser != null ? dtoUpdateUser.getToken() : null;
        session.saveUser(user);
        session.saveToken(token);

        // Update listeners are always notified, even if nothing was stored.
        for (UserUpdateListener listener : UserSession.userUpdateListeners) {
            listener.onUserUpdated();
        }
        return ac.h_2.a;
    }

    public Refresher() {
        super(3);
    }
}
