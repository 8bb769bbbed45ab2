/*
 * Holds the mine tab's views: VIP icon and tag, ten RelativeLayout rows, a status bar spacer, and
 * texts for user name, phone, email and Wx. The constructor takes all of them as one positional
 * list and stores them unchanged. Nothing here inflates or finds views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_tab_mine.
 */
public final class MineBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * imgVip and imgVipTag are two distinct ImageViews, and both must be supplied.
     */
    public final ImageView imgVip;
    public final ImageView imgVipTag;
    public final RelativeLayout relAbout;
    public final RelativeLayout relAlbum;
    public final RelativeLayout relEmail;
    public final RelativeLayout relFeedback;
    public final RelativeLayout relLogin;
    public final RelativeLayout relLogout;
    public final RelativeLayout relOrder;
    public final RelativeLayout relPhone;
    public final RelativeLayout relVip;
    public final RelativeLayout relWx;
    /**
     * statusBarView is a plain View; nothing here sets its size, so its height comes from the
     * layout or the caller.
     */
    public final View statusBarView;
    public final TextView tvEmail;
    public final TextView tvPhone;
    public final TextView tvUserName;
    public final TextView tvWx;

    /**
     * The constructor has eighteen positional parameters, and ten of them are RelativeLayout.
     * Swapping two row arguments therefore compiles but attaches actions or text to the wrong row,
     * so keep the order the same as the field order.
     */
    public MineBinding(LinearLayout root, ImageView imgVip, ImageView imgVipTag, RelativeLayout relAbout, RelativeLayout relAlbum, RelativeLayout relEmail, RelativeLayout relFeedback, RelativeLayout relLogin, RelativeLayout relLogout, RelativeLayout relOrder, RelativeLayout relPhone, RelativeLayout relVip, RelativeLayout relWx, View statusBarView, TextView tvEmail, TextView tvPhone, TextView tvUserName, TextView tvWx) {
        this.root = root;
        this.imgVip = imgVip;
        this.imgVipTag = imgVipTag;
        this.relAbout = relAbout;
        this.relAlbum = relAlbum;
        this.relEmail = relEmail;
        this.relFeedback = relFeedback;
        this.relLogin = relLogin;
        this.relLogout = relLogout;
        this.relOrder = relOrder;
        this.relPhone = relPhone;
        this.relVip = relVip;
        this.relWx = relWx;
        this.statusBarView = statusBarView;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.tvWx = tvWx;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
