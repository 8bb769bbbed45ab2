package pay.callback;

/**
 * Told when the session's user has been refreshed from the server (UserSession.userUpdateListeners).
 */
public interface UserUpdateListener {
    void onUserUpdated();
}
