package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two layouts, told apart by kind: 3 = activity_tab_order (status bar, tab layout, title
 * bar, pager), 2 = activity_order_download (save button, image, status bar, title bar).
 * Not databinding.LayoutBinding (the bottom navigation bar).
 */
public final class LayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final View fourthChild;
    public final int kind;

    public LayoutBinding(LinearLayout root, View firstChild, View secondChild, View thirdChild, View fourthChild, int kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
