/*
 * Holds the home tab's views: a banner with a circle indicator, four RelativeLayout entry rows,
 * three name and description text pairs, two tag texts and three part containers. Every view
 * arrives through the constructor unchecked, so a null argument is kept and fails only when used.
 * The root is exposed through getRoot as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanberia.library_ui.cardview.CustomCardView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding of fragment_tab_home, filled by HomeFragment.onCreateView.
 */
public final class FragmentTabHomeBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * banner and indicator are stored as separate fields, and nothing here connects the indicator
     * to the banner.
     */
    public final Banner banner;
    public final CircleIndicator indicator;
    public final RelativeLayout relCustomSize;
    public final RelativeLayout relKb;
    public final RelativeLayout relMatting;
    public final RelativeLayout relPx;
    public final TextView tvIndexDesc1;
    public final TextView tvIndexDesc2;
    public final TextView tvIndexDesc3;
    public final TextView tvIndexName1;
    public final TextView tvIndexName2;
    public final TextView tvIndexName3;
    public final TextView tvTagIndex1;
    public final TextView tvTagIndex2;
    public final LinearLayout viewHomePart1;
    /**
     * viewHomePart2 and viewHomePart3 are CustomCardView while viewHomePart1 is a LinearLayout, so
     * code handling all three parts alike must use a common View type.
     */
    public final CustomCardView viewHomePart2;
    public final CustomCardView viewHomePart3;

    /**
     * All eighteen parameters are positional, and nine of them are TextView, so swapping two text
     * arguments compiles but binds the wrong texts. Keep the order the same as the field order.
     */
    public FragmentTabHomeBinding(LinearLayout root, Banner banner, CircleIndicator indicator,
                                  RelativeLayout relCustomSize, RelativeLayout relKb, RelativeLayout relMatting,
                                  RelativeLayout relPx, TextView tvIndexDesc1, TextView tvIndexDesc2,
                                  TextView tvIndexDesc3, TextView tvIndexName1, TextView tvIndexName2,
                                  TextView tvIndexName3, TextView tvTagIndex1, TextView tvTagIndex2,
                                  LinearLayout viewHomePart1, CustomCardView viewHomePart2,
                                  CustomCardView viewHomePart3) {
        this.root = root;
        this.banner = banner;
        this.indicator = indicator;
        this.relCustomSize = relCustomSize;
        this.relKb = relKb;
        this.relMatting = relMatting;
        this.relPx = relPx;
        this.tvIndexDesc1 = tvIndexDesc1;
        this.tvIndexDesc2 = tvIndexDesc2;
        this.tvIndexDesc3 = tvIndexDesc3;
        this.tvIndexName1 = tvIndexName1;
        this.tvIndexName2 = tvIndexName2;
        this.tvIndexName3 = tvIndexName3;
        this.tvTagIndex1 = tvTagIndex1;
        this.tvTagIndex2 = tvTagIndex2;
        this.viewHomePart1 = viewHomePart1;
        this.viewHomePart2 = viewHomePart2;
        this.viewHomePart3 = viewHomePart3;
    }

    @Override
    public View getRoot() {
        // The return type is View, not LinearLayout, so a caller that needs LinearLayout methods
        // on the root must cast it.
        return root;
    }
}
