/*
 * Holds the views of the user info screen: the root LinearLayout, the title bar and status bar
 * view, the user name and mobile texts, the address and log-off rows and the logout button. The
 * constructor stores each reference as given, with no lookup or null check, so the caller must
 * supply every view; getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_userinfo.
 */
public final class UserInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button logoutButton;
    public final RelativeLayout addressLayout;
    public final RelativeLayout logoffLayout;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView mobileText;
    public final TextView userNameText;

    public UserInfoBinding(LinearLayout root, Button logoutButton, RelativeLayout addressLayout, RelativeLayout logoffLayout, View statusBarView, TitleBar titleBar, TextView mobileText, TextView userNameText) {
        this.root = root;
        this.logoutButton = logoutButton;
        this.addressLayout = addressLayout;
        this.logoffLayout = logoffLayout;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.mobileText = mobileText;
        this.userNameText = userNameText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
