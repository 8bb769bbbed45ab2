/*
 * Holds the views of the VIP result screen, with a title bar, a status bar spacer and two parallel
 * groups, success and failure, each made of a layout, an image, a text and a back button. Only the
 * constructor fills the fields, so the code that builds this class must supply every view. No
 * inflate or bind is defined here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_vip_result.
 */
public final class VipResultBinding implements ViewBinding {
    /**
     * getRoot returns this LinearLayout.
     */
    public final LinearLayout root;
    public final Button backFailButton;
    public final Button backSuccessButton;
    public final ImageView failImage;
    public final ImageView successImage;
    public final RelativeLayout failLayout;
    public final RelativeLayout successLayout;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView failText;
    public final TextView successText;

    /**
     * The fail and success arguments alternate in pairs, so two arguments of the same type passed
     * in the wrong order would still compile.
     */
    public VipResultBinding(LinearLayout root, Button backFailButton, Button backSuccessButton, ImageView failImage, ImageView successImage, RelativeLayout failLayout, RelativeLayout successLayout, View statusBarView, TitleBar titleBar, TextView failText, TextView successText) {
        this.root = root;
        this.backFailButton = backFailButton;
        this.backSuccessButton = backSuccessButton;
        this.failImage = failImage;
        this.successImage = successImage;
        this.failLayout = failLayout;
        this.successLayout = successLayout;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.failText = failText;
        this.successText = successText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
