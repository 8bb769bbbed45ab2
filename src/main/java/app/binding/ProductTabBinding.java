/*
 * Binds the product screen layout: a status bar spacer, a title bar, a search row, tabs and a
 * ViewPager2. inflate creates the layout and passes it to bind. bind looks up each child in turn
 * and throws one NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_product.
 */
public final class ProductTabBinding implements ViewBinding {
    public final LinearLayout root;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final LinearLayout searchLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ProductTabBinding(LinearLayout root, View statusBarView, TitleBar titleBar, LinearLayout searchLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProductTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view itself when attachToParent is true; a null parent then
     * throws a NullPointerException.
     */
    public static ProductTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductTabBinding bind(View view) {
        // Holds the id of the latest lookup, so the single throw after the block names whichever
        // view was missing.
        int id = 0;
        // Any failed lookup breaks out of this labeled block to the shared throw, and only a full
        // set of views reaches the return inside it. Each id is assigned before its lookup, so the
        // starting 0 is never passed to getResourceName.
        missing:
        {
            id = R.id.status_bar_view;
            View statusBarView = (View) ViewBindings.findChildViewById(view, id);
            if (statusBarView == null) {
                break missing;
            }
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missing;
            }
            id = R.id.linear_search;
            LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (searchLayout == null) {
                break missing;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                // E.g. if the tab layout is missing, id equals R.id.tab_layout here, so the
                // message names tab_layout, and view_pager is never looked up.
                break missing;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missing;
            }
            // The cast needs the layout's top view to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ProductTabBinding((LinearLayout) view, statusBarView, titleBar, searchLayout, tabLayout, viewPager);
        }
        // Reached only through a break, so id is always the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
