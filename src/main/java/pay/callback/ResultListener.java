package pay.callback;

/**
 * The user-refresh listener under the name MineFragment implements: onSuccess() on each refresh.
 */
public interface ResultListener extends UserUpdateListener {
    void onSuccess();

    @Override
    default void onUserUpdated() {
        onSuccess();
    }
}
