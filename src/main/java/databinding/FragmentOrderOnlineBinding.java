/*
 * Inflates the order list layout and collects its empty view, list, refresh layout, tip bar and
 * tip text, failing fast if any of them is absent. inflate always inflates detached and adds the
 * view to the parent only on request. It then hands the new root to bind, which looks up each
 * child by ID in a fixed order and throws on the first one missing. The returned object only keeps
 * references to these views and sets no content or listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_base.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout fragment_order_online. */
public final class FragmentOrderOnlineBinding implements ViewBinding {
    public final LinearLayout root;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout relTips;
    public final TextView tvTips;

    public FragmentOrderOnlineBinding(LinearLayout root, EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout relTips, TextView tvTips, int kind) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.relTips = relTips;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentOrderOnlineBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays unattached, so
        // the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static FragmentOrderOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false, because with true LayoutInflater
        // returns the parent rather than the new view, and bind needs the new root. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        View view = inflater.inflate(R.layout.fragment_order_online, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentOrderOnlineBinding bind(View view) {
        // Each lookup searches below view for the ID. A null result becomes a NullPointerException
        // made of the fixed prefix plus the resource name, such as one ending in id/empty_view, so
        // when several views are missing only the first checked is reported.
        EmptyView v_empty_view = ViewBindings.findChildViewById(view, R.id.empty_view);
        if (v_empty_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_view)));
        }
        RecyclerView v_recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (v_recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        SmartRefreshLayout v_refresh_layout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
        if (v_refresh_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refresh_layout)));
        }
        LinearLayout v_rel_tips = ViewBindings.findChildViewById(view, R.id.rel_tips);
        if (v_rel_tips == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_tips)));
        }
        TextView v_tv_tips = ViewBindings.findChildViewById(view, R.id.tv_tips);
        if (v_tv_tips == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tips)));
        }
        // The cast requires the layout's top element to be a LinearLayout, or it throws
        // ClassCastException.
        return new FragmentOrderOnlineBinding((LinearLayout) view, v_empty_view, v_recycler, v_refresh_layout, v_rel_tips, v_tv_tips, 0);
    }
}
