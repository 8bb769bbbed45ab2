/*
 * Wraps the views of the fragment_tab_tools layout: a list bound to recycler_tools, a status bar
 * view and a title text view under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind looks the three IDs up in order and throws a NullPointerException naming the first
 * that is missing.
 */
package app.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/**
 * Binding of fragment_tab_tools, the tools tab.
 */
public final class PayItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final View statusBarView;
    public final TextView tvTitle;

    public PayItemBinding(LinearLayout rootView, RecyclerView recyclerView, View statusBarView, TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PayItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, then added only when attachToParent is true; the parent
     * must then be non-null.
     */
    public static PayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayItemBinding bind(View rootView) {
        // The list is checked first, so if it and tv_title are both absent the message names
        // recycler_tools.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_tools);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_tools)));
        }
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
        }
        // Only reached once all three views were found; the cast throws ClassCastException if the
        // root is not a LinearLayout.
        return new PayItemBinding((LinearLayout) rootView, recyclerView, statusBarView, tvTitle);
    }
}
