/*
 * Holds the root LinearLayout, web container, back image, status bar view and title text of the
 * web page screen, and getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout base_lib_web_page.
 */
public final class ActivityWebpageBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameWeb;
    public final ImageView imgWebBack;
    public final View statusBarView;
    public final TextView tvTitle;

    /**
     * The trailing int is accepted but not stored, so every value gives the same binding.
     */
    public ActivityWebpageBinding(LinearLayout root, FrameLayout frameWeb, ImageView imgWebBack, View statusBarView, TextView tvTitle, int unused) {
        this.root = root;
        this.frameWeb = frameWeb;
        this.imgWebBack = imgWebBack;
        this.statusBarView = statusBarView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
