/*
 * Holds a beauty option row's views: the root, the option image and a badge image. It has no
 * inflate or bind, so whoever constructs it must supply all three.
 */
package beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_holder_tool_matting.
 */
public final class ItemBeautyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView image;
    public final ImageView badge;

    public ItemBeautyBinding(RelativeLayout root, ImageView image, ImageView badge) {
        this.root = root;
        this.image = image;
        this.badge = badge;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
