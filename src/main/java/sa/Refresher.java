/*
 * Stateless singleton callback that UserSession.refreshUserInfo passes to RequestExecutor.execute.
 * It never checks the response code, so any response reaching it is treated as fresh user data.
 */
package sa;

import com.lanberia.library_base.user.dto.DTOUpdateUser;
import com.lanberia.library_base.user.dto.DTOUser;

import pay.callback.UserUpdateListener;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Stores the refreshed user and token, then notifies the user-update listeners.
 */
public final class Refresher extends Lambda implements Function3 {
    public static final Refresher INSTANCE = new Refresher();

    @Override
    public final Object invoke(Object data, Object codeValue, Object messageValue) {
        DTOUpdateUser dtoUpdateUser = (DTOUpdateUser) data;
        ((Number) codeValue).intValue();
        String message = (String) messageValue;
        UserSession session = UserSession.INSTANCE;
        // A null body gives a null user and token, which saveUser and saveToken skip; the stored
        // values stay, but listeners are still notified.
        DTOUser user = dtoUpdateUser != null ? dtoUpdateUser.getUser() : null;
        String token = dtoUpdateUser != null ? dtoUpdateUser.getToken() : null;
        session.saveUser(user);
        session.saveToken(token);

        // The loop walks the live shared ArrayList, so onUserUpdated must not add or remove
        // entries in this list.
        for (UserUpdateListener listener : UserSession.userUpdateListeners) {
            listener.onUserUpdated();
        }
        return Unit.INSTANCE;
    }

    public Refresher() {
        super(3);
    }
}
