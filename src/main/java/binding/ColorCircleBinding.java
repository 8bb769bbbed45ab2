/*
 * Holds the root RelativeLayout and the ColorCircleView of the product detail background item. The
 * constructor only stores them, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.lanberia.idphoto.widget.ColorCircleView;

/**
 * View binding of layout view_holder_product_detail_background.
 */
public final class ColorCircleBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ColorCircleView colorView;

    public ColorCircleBinding(RelativeLayout root, ColorCircleView colorView) {
        this.root = root;
        this.colorView = colorView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
