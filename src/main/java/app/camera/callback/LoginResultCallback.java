package app.camera.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the address list opened from the print order: the picked address (RESULT_OK,
 * "address") is shown on the order, as after the address editor.
 */
public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object owner;

    public LoginResultCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        new SwitchResultCallback(owner, 4).onActivityResult(result);
    }
}
