/*
 * Holds the avatar layout's root and its two image views in final fields set once in the
 * constructor. getRoot hands back the RelativeLayout so a caller can attach the whole layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of uc_view_user_avatar (UserAvatarView): the avatar and the VIP badge over it. */
public final class UcViewUserAvatarBinding implements ViewBinding {
    /**
     * Returned by getRoot. The constructor stores it as given and does not check it for null.
     */
    public final RelativeLayout rootView;
    public final ImageView avatarImage;
    public final ImageView vipBadgeImage;

    public UcViewUserAvatarBinding(RelativeLayout rootView, ImageView avatarImage, ImageView vipBadgeImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.vipBadgeImage = vipBadgeImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
