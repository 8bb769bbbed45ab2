/*
 * Holds the five views of the fragment_print_list layout. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the empty view, recycler, status bar view and title bar by
 * id and throws if any is absent, so a returned binding never holds a null field. The root must be
 * a LinearLayout for the cast in bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_base.widget.EmptyView;
import com.lanberia.library_ui.app.TitleBar;

/** View binding of layout fragment_print_list. */
public final class PrintListBinding implements ViewBinding {
    public final LinearLayout root;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final View statusBarView;
    public final TitleBar titleBar;

    public PrintListBinding(LinearLayout root, EmptyView emptyView, RecyclerView recyclerView, View statusBarView, TitleBar titleBar) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PrintListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true, the view is added to
     * parent afterwards, which requires parent to be non-null.
     */
    public static PrintListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_print_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The children are checked in turn, and the first missing one raises a NullPointerException
     * carrying its full resource name. For example, a layout without recycler fails naming
     * R.id.recycler, and the later views are never looked up.
     */
    public static PrintListBinding bind(View view) {
        EmptyView v_empty_view = ViewBindings.findChildViewById(view, R.id.empty_view);
        if (v_empty_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_view)));
        }
        RecyclerView v_recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (v_recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
        }
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        return new PrintListBinding((LinearLayout) view, v_empty_view, v_recycler, v_status_bar_view, v_title_bar);
    }
}
