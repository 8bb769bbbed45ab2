/*
 * Holds the card root, icon, name text and description text of view_holder_vip_desc. It has no
 * inflate or bind, so whoever creates it finds the views and passes them to the public
 * constructor. getRoot returns the card itself.
 */
package vipbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.cardview.CustomCardView;

/**
 * View binding of layout view_holder_vip_desc.
 */
public final class VipDescBinding implements ViewBinding {
    public final CustomCardView root;
    public final ImageView imgIcon;
    public final TextView tvDesc;
    public final TextView tvName;

    public VipDescBinding(CustomCardView root, ImageView imgIcon, TextView tvDesc, TextView tvName) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public CustomCardView getRoot() {
        return root;
    }
}
