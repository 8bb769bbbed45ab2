/*
 * Routes clicks on profile-tab rows to a screen, either phone login or About. The choice comes
 * from a type code fixed at construction, and the activity is started from the fragment's host
 * activity.
 */
package mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanberia.idphoto.main.AboutActivity;
import com.lanberia.library_base.user.PhoneLoginActivity;

public final class MineClickListener implements View.OnClickListener {

    // 0 opens the login screen, any other value opens the About screen.
    public final int type;
    public final MineFragment fragment;

    @Override
    public final void onClick(View view) {

        int i = this.type;
        switch (i) {
            case 0:
                openLogin(this.fragment, view);
                break;

            default:
                openAbout(this.fragment, view);
                break;
        }
    }

    private static final void openAbout(MineFragment firstFr, View view) {
        // getActivity returns null once the fragment is detached, so a late click is dropped
        // instead of crashing.
        Context context = firstFr.getActivity();
        if (context != null) {
            context.startActivity(new Intent(context, AboutActivity.class));
        }
    }

    private static final void openLogin(MineFragment firstFr, View view) {
        // Uses the same detached-fragment guard as openAbout.
        Context context = firstFr.getActivity();
        if (context != null) {
            context.startActivity(new Intent(context, PhoneLoginActivity.class));
        }
    }

    public MineClickListener(MineFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
