/*
 * Wraps the views of the activity_product_search layout: the search bar controls, a default panel,
 * a hot section and three lists. bind walks the required IDs in a fixed order inside a labeled
 * block, recording each ID in a local before looking it up. The first lookup that returns null
 * breaks out of the block, and the NullPointerException is built from the recorded ID. inflate
 * only creates the tree and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/**
 * View binding of layout activity_product_search (product search: hot list, history, results).
 */
public final class HotListBinding implements ViewBinding {
    public final LinearLayout root;
    public final View statusBarView;
    public final ImageView backButton;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final LinearLayout emptyView;
    public final LinearLayout hotLayout;
    public final RecyclerView hotList;
    public final RecyclerView historyList;
    public final RecyclerView resultList;

    public HotListBinding(LinearLayout root, View statusBarView, ImageView backButton, EditText searchInput, ImageView clearButton, LinearLayout emptyView, LinearLayout hotLayout, RecyclerView hotList, RecyclerView historyList, RecyclerView resultList) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.emptyView = emptyView;
        this.hotLayout = hotLayout;
        this.hotList = hotList;
        this.historyList = historyList;
        this.resultList = resultList;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HotListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
     * parameters; a null parent with attachToParent true makes addView fail.
     */
    public static HotListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_product_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HotListBinding bind(View view) {
        // The initial 0 never reaches the message, since every path out of the block assigns a
        // real ID first.
        int id = 0;
        missing:
        {
            // Setting id before each lookup is what lets the one throw below name the failed view:
            // if et_search is missing, id still holds R.id.et_search when the block is left.
            id = R.id.status_bar_view;
            View statusBarView = (View) ViewBindings.findChildViewById(view, id);
            if (statusBarView == null) {
                break missing;
            }
            id = R.id.img_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missing;
            }
            id = R.id.et_search;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {
                break missing;
            }
            id = R.id.img_clear;
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (clearButton == null) {
                break missing;
            }
            id = R.id.linear_default;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missing;
            }
            id = R.id.linear_hot;
            LinearLayout hotLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (hotLayout == null) {
                break missing;
            }
            id = R.id.recycler_hot;
            RecyclerView hotList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (hotList == null) {
                break missing;
            }
            id = R.id.recycler_history;
            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (historyList == null) {
                break missing;
            }
            id = R.id.recycler_result;
            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (resultList == null) {
                break missing;
            }
            // Returning from inside the block skips the throw; the cast needs the root to be a
            // LinearLayout.
            return new HotListBinding((LinearLayout) view, statusBarView, backButton, searchInput, clearButton, emptyView, hotLayout, hotList, historyList, resultList);
        }
        // Reached only through a break, so id is the first required ID whose view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
