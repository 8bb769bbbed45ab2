/*
 * Holds the views of the empty and error placeholder: the root RelativeLayout, the error and empty
 * LinearLayout groups, and the retry TextView of each. The constructor stores them as given.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of view_empty (EmptyView): the error and the empty state with their retry texts. */
public final class ViewEmptyBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout linearError;
    public final LinearLayout linerEmpty;
    public final TextView tvEmptyRetry;
    public final TextView tvErrorRetry;

    public ViewEmptyBinding(RelativeLayout rootView, LinearLayout linearError, LinearLayout linerEmpty,
            TextView tvEmptyRetry, TextView tvErrorRetry) {
        this.rootView = rootView;
        this.linearError = linearError;
        this.linerEmpty = linerEmpty;
        this.tvEmptyRetry = tvEmptyRetry;
        this.tvErrorRetry = tvErrorRetry;
    }

    /**
     * Declared to return View rather than RelativeLayout, so a caller that needs the layout type
     * reads rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
