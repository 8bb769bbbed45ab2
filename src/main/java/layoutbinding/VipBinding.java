/*
 * Holds the views of the VIP screen: the root LinearLayout, the user avatar, three RecyclerViews
 * for descriptions, payment methods and products, the status bar view, the title bar, and six
 * TextViews such as the pay, payment result and agreement texts. The constructor only stores the
 * references passed in, with no lookup or null check, and getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.idphoto.widget.UserAvatarView;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_vip.
 */
public final class VipBinding implements ViewBinding {
    public final LinearLayout root;
    public final UserAvatarView avatarView;
    public final RecyclerView descRecycler;
    public final RecyclerView paymentRecycler;
    public final RecyclerView productRecycler;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView agreementText;
    public final TextView payText;
    public final TextView paymentResultText;
    public final TextView problemText;
    public final TextView userNameText;
    public final TextView vipDescText;

    /**
     * Of the thirteen arguments, the three RecyclerViews and the six TextViews each come in
     * alphabetical order of field name; a caller must match that order exactly, because a swap
     * between two of them still compiles.
     */
    public VipBinding(LinearLayout root, UserAvatarView avatarView, RecyclerView descRecycler, RecyclerView paymentRecycler, RecyclerView productRecycler, View statusBarView, TitleBar titleBar, TextView agreementText, TextView payText, TextView paymentResultText, TextView problemText, TextView userNameText, TextView vipDescText) {
        this.root = root;
        this.avatarView = avatarView;
        this.descRecycler = descRecycler;
        this.paymentRecycler = paymentRecycler;
        this.productRecycler = productRecycler;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.agreementText = agreementText;
        this.payText = payText;
        this.paymentResultText = paymentResultText;
        this.problemText = problemText;
        this.userNameText = userNameText;
        this.vipDescText = vipDescText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
