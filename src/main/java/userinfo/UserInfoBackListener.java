/*
 * Kotlin no-argument callback for the user info screen's title bar back button: invoking it
 * finishes the held activity and returns Unit.INSTANCE.
 */
package userinfo;

import com.lanberia.idphoto.module.user.UserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The title bar's back button: closes the screen. */
public final class UserInfoBackListener implements Function0<Unit> {
    public final UserInfoActivity activity;

    public UserInfoBackListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
