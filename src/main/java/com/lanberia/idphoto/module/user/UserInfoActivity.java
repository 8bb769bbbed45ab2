/*
 * Shows the signed-in user's name and mobile number, and connects the title bar, the log-off row,
 * the logout button and the address row to click handlers. onCreate inflates activity_userinfo and
 * looks up each required child view in a fixed order. Only when all seven are found does it build
 * the UserInfoBinding, make its root the content view and style the status bar. The binding field
 * is the shared state: each later step reads it again and is skipped if it or its target view is
 * null. If any lookup fails, no content view is set and onCreate throws an exception that names
 * the first missing view.
 */
package com.lanberia.idphoto.module.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_base.user.dto.DTOUser;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import app.address.ui.ClickDispatcher3;
import app.base.BaseLoadingActivity;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;

import layoutbinding.UserInfoBinding;

import sa.UserSession;

import userinfo.UserInfoBackListener;

import androidx.viewbinding.ViewBindings;

public final class UserInfoActivity extends BaseLoadingActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_STATUS = 0;

    /**
     * Assigned once in onCreate, only after every required view has been found, and read again by
     * each later setup step.
     */
    public UserInfoBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached, so the root becomes the content view only
        // after all of its children have been checked.
        View view = layoutInflater.inflate(R.layout.activity_userinfo, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.bt_logout;
        Button logoutButton = (Button) ViewBindings.findChildViewById(view, R.id.bt_logout);
        if (logoutButton != null) {
            // Each successful lookup moves id on to the next view before that view is looked up.
            // If rel_address is absent, id still holds R.id.rel_address, and the exception message
            // names that resource.
            id = R.id.rel_address;
            RelativeLayout addressLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_address);
            if (addressLayout != null) {
                id = R.id.rel_logoff;
                RelativeLayout logoffLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_logoff);
                if (logoffLayout != null) {
                    id = R.id.status_bar_view;
                    View statusBarView = ViewBindings.findChildViewById(view, R.id.status_bar_view);
                    if (statusBarView != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar);
                        if (titleBar != null) {
                            id = R.id.tv_mobile;
                            TextView mobileText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_mobile);
                            if (mobileText != null) {
                                id = R.id.tv_user_name;
                                TextView userNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                if (userNameText != null) {
                                    // One expression stores the new binding in the field and makes
                                    // its root, the inflated LinearLayout, the content view.
                                    setContentView((LinearLayout) (this.binding = new UserInfoBinding((LinearLayout) view,
                                            logoutButton, addressLayout, logoffLayout, statusBarView, titleBar,
                                            mobileText, userNameText)).root);
                                    // ImmersionBar sizes statusBarView to the system status bar,
                                    // paints it white and asks for dark status-bar icons; init()
                                    // applies these settings, so it comes after them.
                                    ImmersionBar immersionBar = ImmersionBar.with(this);
                                    UserInfoBinding b2 = this.binding;
                                    immersionBar.statusBarView(b2 != null ? (View) b2.statusBarView : null);
                                    immersionBar.statusBarColor(R.color.white);
                                    immersionBar.statusBarDarkFont(true);
                                    immersionBar.init();

                                    UserSession session = UserSession.INSTANCE;
                                    // Name and mobile are filled only for a logged-in session;
                                    // otherwise both views keep whatever the layout defines.
                                    // getUser() is read separately for each field, and null is
                                    // passed to setText when no user is stored.
                                    if (session.isLoggedIn()) {
                                        UserInfoBinding b2_2 = this.binding;
                                        TextView textView;
                                        if (b2_2 != null) {
                                            textView = (TextView) b2_2.userNameText;
                                        } else {
                                            textView = null;
                                        }
                                        if (textView != null) {
                                            DTOUser user = session.getUser();
                                            textView.setText(user != null ? user.getName() : null);
                                        }
                                        TextView mobileView = b2_2 != null ? b2_2.mobileText : null;
                                        if (mobileView != null) {
                                            DTOUser user = session.getUser();
                                            mobileView.setText(user != null ? user.getMobile() : null);
                                        }
                                    }

                                    UserInfoBinding b2_3 = this.binding;
                                    if (b2_3 != null) {
                                        TitleBar bar = (TitleBar) b2_3.titleBar;
                                        if (bar != null) {
                                            // The title bar's left button is handled by
                                            // UserInfoBackListener, which is given this activity.
                                            bar.setLeftButtonClickListener(new UserInfoBackListener(this));
                                        }
                                    }

                                    UserInfoBinding b2_4 = this.binding;
                                    if (b2_4 != null) {
                                        View relativeLayout = (RelativeLayout) b2_4.logoffLayout;
                                        if (relativeLayout != null) {
                                            // Each row or button gets its own dispatcher object
                                            // that carries this activity and an integer code (15,
                                            // 13 and 12 on this screen); the action for each code
                                            // is decided inside those classes.
                                            relativeLayout.setOnClickListener(new ClickHandler(this, 15));
                                        }
                                    }

                                    UserInfoBinding b2_5 = this.binding;
                                    if (b2_5 != null) {
                                        View button = (Button) b2_5.logoutButton;
                                        if (button != null) {
                                            button.setOnClickListener(new ClickDispatcher(this, 13));
                                        }
                                    }

                                    UserInfoBinding b2_6 = this.binding;
                                    if (b2_6 != null) {
                                        View relativeLayout2 = (RelativeLayout) b2_6.addressLayout;
                                        if (relativeLayout2 != null) {
                                            relativeLayout2.setOnClickListener(new ClickDispatcher3(this, 12));
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id left in id
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
