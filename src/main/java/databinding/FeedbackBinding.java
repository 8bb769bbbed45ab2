/*
 * Holds the views of the feedback screen layout: a RecyclerView inside a SmartRefreshLayout, a
 * TitleBar and a status bar view under a LinearLayout root. The constructor stores them as given
 * without checks, and getRoot returns that root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.app.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout base_lib_activity_feedback.
 */
public final class FeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerFeedback;
    public final SmartRefreshLayout refreshLayout;
    public final TitleBar titleBarFeedback;
    public final View statusBarView;

    /**
     * Argument order differs from the layout order: the RecyclerView comes before the refresh
     * layout and the TitleBar before the status bar view.
     */
    public FeedbackBinding(LinearLayout rootView, RecyclerView recyclerFeedback, SmartRefreshLayout refreshLayout, TitleBar titleBarFeedback, View statusBarView) {
        this.rootView = rootView;
        this.recyclerFeedback = recyclerFeedback;
        this.refreshLayout = refreshLayout;
        this.titleBarFeedback = titleBarFeedback;
        this.statusBarView = statusBarView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
