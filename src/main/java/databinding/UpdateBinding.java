/*
 * Bundles the update dialog's views under typed final fields that the constructor fills once, so
 * callers reach each button, text and progress view without lookups. getRoot narrows ViewBinding's
 * View return to RelativeLayout, so callers need no cast.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout base_lib_dialog_update.
 */
public final class UpdateBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button confirmButton;
    public final ImageView closeImage;
    public final ImageView topImage;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout downloadLayout;
    public final TextView descText;
    public final TextView errorText;
    public final TextView progressText;
    public final TextView versionText;

    /**
     * Only stores each argument and validates nothing, so a null passed here stays null in the
     * matching field. The argument order must match the field order, because several parameters
     * share a type (four TextViews, two RelativeLayouts) and a swap would still compile.
     */
    public UpdateBinding(RelativeLayout root, Button confirmButton, ImageView closeImage, ImageView topImage, LinearLayout contentLayout, ProgressBar progressBar, RelativeLayout downloadLayout, TextView descText, TextView errorText, TextView progressText, TextView versionText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.topImage = topImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.downloadLayout = downloadLayout;
        this.descText = descText;
        this.errorText = errorText;
        this.progressText = progressText;
        this.versionText = versionText;
    }

    /**
     * The covariant RelativeLayout return still satisfies the ViewBinding contract.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
