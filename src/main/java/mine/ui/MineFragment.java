/*
 * Builds the profile tab: inflates its layout into a MineBinding, wires each row to a click
 * listener, fills contact lines from app config and shows login and VIP state from the shared
 * UserSession. It registers with UserSession in onViewCreated and unregisters in onDestroyView.
 * Its onSuccess, onCancel and onFinish callbacks all redraw login state, while onError does
 * nothing. refreshLoginState always ends by calling refreshVipBadge, so the badge image follows
 * the same session flags.
 */
package mine.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher2;
import app.startup.ClickHandler;
import androidx.viewbinding.ViewBindings;
import app.util.common.ImageLoader;
import appconfig.AppConfigHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_base.user.dto.DTOUser;
import com.jimi.idphoto.R;
import databinding.MineBinding;
import pay.callback.PayResultListener;
import pay.callback.ResultListener;
import sa.UserSession;

public final class MineFragment extends Fragment implements PayResultListener, ResultListener {

    /**
     * Null until onCreateView sets it and again after onDestroyView; every use below checks for null.
     */
    public MineBinding binding;
    /**
     * Static holder with no members.
     */
    public static final Companion Companion = new Companion();

    public MineFragment() {
        super();
    }

    /**
     * Applies a white status bar with dark icons through ImmersionBar, using the layout's
     * placeholder view to fill the bar's height. When binding is null, the placeholder argument is
     * null. The bar belongs to the whole window, which is why onHiddenChanged re-applies this when
     * the tab reappears.
     */
    public final void setupStatusBar() {
        ImmersionBar with = ImmersionBar.with(this);
        MineBinding mineBinding = this.binding;
        with.statusBarView(mineBinding != null ? mineBinding.statusBarView : null);
        with.statusBarColor(R.color.white);
        with.statusBarDarkFont(true);
        with.init();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The fragment's own getLayoutInflater is used, not the inflater argument.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_tab_mine, container, false);
        // Each required child is looked up by ID. A missing one throws NullPointerException naming
        // the resource, so a mismatched layout fails here at creation instead of later. The
        // login/logout avatar, email, feedback, phone, setting and WeChat icons share one local
        // and are only checked for presence. Only img_vip and img_vip_tag are kept.
        int n = R.id.img_avatar_login;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_avatar_logout;
        imageView = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_email;
        imageView = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_feedback;
        imageView = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_phone;
        imageView = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_setting;
        imageView = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_vip;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_vip_tag;
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.img_wx;
        imageView = (ImageView) ViewBindings.findChildViewById(rootView, n);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_about;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_album;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_email;
        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_feedback;
        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_login;
        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_logout;
        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_order;
        RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_phone;
        RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_user;
        // rel_user is likewise only checked for presence and is not kept.
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, n) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_vip;
        RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.rel_wx;
        RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, n);
        if (relativeLayout10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.status_bar_view;
        View view = ViewBindings.findChildViewById(rootView, n);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.tv_email;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, n);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.tv_phone;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, n);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.tv_user_name;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, n);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        n = R.id.tv_wx;
        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, n);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
        }
        // The root of fragment_tab_mine must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // The argument order must match MineBinding's constructor: root, VIP image, VIP tag, then
        // the ten rows. The rows are about, album, email, feedback, login, logout, order, phone,
        // vip and wx. After them come the status bar view and the email, phone, user name and
        // WeChat text views.
        this.binding = new MineBinding(linearLayout, imageView2, imageView3, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, view, textView, textView2, textView3, textView4);
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View.OnClickListener onClickListener;
        View view2;

        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already run, so binding is set here and the status bar and badge can be
        // drawn before any listener is attached.
        this.setupStatusBar();
        this.refreshVipBadge();

        // 设置事件监听
        MineBinding mineBinding = binding;
        // Every row is wired under the same two guards, a non-null binding and a non-null view.
        if (mineBinding != null) {
            view2 = mineBinding.relLogin;
            if (view2 != null) {
                // Code 0 makes MineClickListener open phone login.
                view2.setOnClickListener(new MineClickListener(this, 0));
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relLogout;
            if (view2 != null) {
                // The logout, feedback, album, VIP and order rows each get a dispatcher built from
                // this fragment and an int code. Each dispatcher class decides what its code
                // selects, and code 4 goes to three different classes.
                onClickListener = new ClickDispatcher(this, 5);
                view2.setOnClickListener(onClickListener);
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relFeedback;
            if (view2 != null) {
                onClickListener = new app.listeners.ClickDispatcher(this, 3);
                view2.setOnClickListener(onClickListener);
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relAlbum;
            if (view2 != null) {
                onClickListener = new ClickDispatcher2(this, 4);
                view2.setOnClickListener(onClickListener);
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relVip;
            if (view2 != null) {
                onClickListener = new ClickHandler(this, 4);
                view2.setOnClickListener(onClickListener);
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relOrder;
            if (view2 != null) {
                onClickListener = new app.startup.ClickDispatcher(this, 4);
                view2.setOnClickListener(onClickListener);
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relAbout;
            if (view2 != null) {
                // Code 1 falls to MineClickListener's default branch and opens About.
                view2.setOnClickListener(new MineClickListener(this, 1));
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relEmail;
            if (view2 != null) {
                // The email, phone and WeChat rows share stateless singleton listeners, so nothing
                // is allocated per fragment.
                view2.setOnClickListener(CopyEmailClickListener.INSTANCE);
            }
        }

        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relPhone;
            if (view2 != null) {
                view2.setOnClickListener(DialPhoneClickListener.INSTANCE);
            }
        }

        // 微信复制监听器
        mineBinding = binding;
        if (mineBinding != null) {
            view2 = mineBinding.relWx;
            if (view2 != null) {
                view2.setOnClickListener(CopyWechatClickListener.INSTANCE);
            }
        }

        // Each contact line is filled only when config returns non-null; otherwise the layout's
        // own text stays. The locals customerServiceEmail and hasEmail are reused below for the
        // phone and WeChat values.
        String customerServiceEmail = AppConfigHelper.getCustomerServiceEmail();
        boolean hasEmail = customerServiceEmail != null;
        if (hasEmail) {
            mineBinding = binding;
            TextView userName;
            if (mineBinding != null) {
                userName = mineBinding.tvEmail;
            } else {
                userName = null;
            }
            if (userName != null) {
                // The label is fixed and the raw value is appended. An empty string passes the
                // null check and shows the label alone.
                userName.setText("邮箱：" + customerServiceEmail);
            }
        }

        customerServiceEmail = AppConfigHelper.getCustomerServiceMobile();
        hasEmail = customerServiceEmail != null;
        if (hasEmail) {
            mineBinding = binding;
            TextView dialPhone;
            if (mineBinding != null) {
                dialPhone = mineBinding.tvPhone;
            } else {
                dialPhone = null;
            }
            if (dialPhone != null) {
                dialPhone.setText("客服电话：" + customerServiceEmail);
            }
        }

        customerServiceEmail = AppConfigHelper.getCustomerServiceWx();
        hasEmail = customerServiceEmail != null;
        if (hasEmail) {
            mineBinding = binding;
            TextView email;
            if (mineBinding != null) {
                email = mineBinding.tvWx;
            } else {
                email = null;
            }
            if (email != null) {
                email.setText("客服微信：" + customerServiceEmail);
            }
        }

        // Login state is drawn from the current session first, so the screen is correct even if no
        // callback ever arrives.
        this.refreshLoginState();
        // 用户信息
        UserSession userSession = UserSession.INSTANCE;
        // The fragment is registered twice, through addListener and by adding directly to the
        // static userUpdateListeners collection. onDestroyView removes it from both, and the two
        // steps must stay paired, or the session keeps a reference to this fragment after its view
        // is gone.
        userSession.addListener(this);
        UserSession.userUpdateListeners.add(this);
        // The refresh is requested after registration, so any notification it triggers finds this
        // fragment registered.
        userSession.refreshUserInfo();
    }

    /**
     * When logged in: hides the login row, shows the logout row, writes the user's name and shows
     * the VIP tag only for VIP users. A null user or name clears the text. When logged out: swaps
     * the row visibility back, and the name and tag are left as they were. After onDestroyView
     * every view access is skipped, and only refreshVipBadge runs.
     */
    public final void refreshLoginState() {
        TextView textView;
        ImageView imageView;
        RelativeLayout relativeLayout;
        UserSession userSession = UserSession.INSTANCE;
        if (userSession.isLoggedIn()) {
            MineBinding mineBinding = this.binding;
            relativeLayout = mineBinding != null ? mineBinding.relLogin : null;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
            mineBinding = this.binding;
            relativeLayout = mineBinding != null ? mineBinding.relLogout : null;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            mineBinding = this.binding;
            textView = mineBinding != null ? mineBinding.tvUserName : null;
            if (textView != null) {
                // getUser can return null even while logged in, and that case is handled by
                // passing null, which TextView shows as empty.
                DTOUser dTOUser = userSession.getUser();
                textView.setText(dTOUser != null ? dTOUser.getName() : null);
            }
            if (userSession.isVip()) {
                mineBinding = this.binding;
                imageView = mineBinding != null ? mineBinding.imgVipTag : null;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                mineBinding = this.binding;
                imageView = mineBinding != null ? mineBinding.imgVipTag : null;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }
        } else {
            MineBinding mineBinding = this.binding;
            relativeLayout = mineBinding != null ? mineBinding.relLogin : null;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            mineBinding = this.binding;
            relativeLayout = mineBinding != null ? mineBinding.relLogout : null;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        }

        // Runs on both branches so the badge background matches the same session state as the
        // rows.
        this.refreshVipBadge();
    }

    /**
     * Uses base_lib_vip_bg_2 only when the user is both logged in and VIP, and base_lib_vip_bg
     * otherwise. isVip is consulted only when isLoggedIn is true. The local named vip holds the
     * logged-in flag.
     */
    public final void refreshVipBadge() {
        ImageLoader imageLoader;
        int n2;
        ImageView imageView;
        UserSession userSession = UserSession.INSTANCE;
        boolean vip = userSession.isLoggedIn();

        if (vip && userSession.isVip()) {
            imageLoader = ImageLoader.instance;
            MineBinding mineBinding = this.binding;
            imageView = mineBinding != null ? mineBinding.imgVip : null;
            n2 = R.mipmap.base_lib_vip_bg_2;
        } else {
            imageLoader = ImageLoader.instance;
            MineBinding mineBinding = this.binding;
            imageView = mineBinding != null ? mineBinding.imgVip : null;
            n2 = R.mipmap.base_lib_vip_bg;
        }
        // imageView is null when binding is gone, and that value is passed on to ImageLoader as
        // is.
        imageLoader.loadResourceImage(imageView, n2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Undoes both registrations made in onViewCreated, then drops binding so the view tree can
        // be released while the fragment instance may live on. Callbacks that arrive later fall
        // through the binding null checks.
        UserSession userSession = UserSession.INSTANCE;
        userSession.removeListener(this);
        UserSession.userUpdateListeners.remove(this);
        this.binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Hide and show do not recreate the view. So only when the tab becomes visible does it
        // restore the status bar and ask the session for fresh user info; hiding does nothing.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.setupStatusBar();
            UserSession.INSTANCE.refreshUserInfo();
        }
    }

    @Override
    public final void onSuccess() {
        // Each of these callbacks simply redraws from UserSession, without using any result data.
        this.refreshLoginState();
    }

    @Override
    public final void onCancel() {
        this.refreshLoginState();
    }

    @Override
    public final void onError(String paramString) {
    }

    @Override
    public final void onFinish() {
        this.refreshLoginState();
    }

    /**
     * Empty type reached through the static Companion field.
     */
    public static final class Companion {
    }
}
