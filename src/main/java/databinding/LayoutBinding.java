/*
 * Holds the bottom navigation bar's centre icon and four tab containers, taken from the
 * constructor without lookups or null checks. getRoot returns rootView as the bar's root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of view_bottom_navigation_bar (BottomNavigationBar): the centre icon and four tabs. */
public final class LayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView centerIcon;
    /**
     * The tabs are four separate fields with no list or index access, so code that picks a tab by
     * position must map it onto these fields itself.
     */
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    public final LinearLayout thirdTab;
    public final LinearLayout fourthTab;

    public LayoutBinding(LinearLayout rootView, ImageView centerIcon, LinearLayout firstTab, LinearLayout secondTab,
            LinearLayout thirdTab, LinearLayout fourthTab) {
        this.rootView = rootView;
        this.centerIcon = centerIcon;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
