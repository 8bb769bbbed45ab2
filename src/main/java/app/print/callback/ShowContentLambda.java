/*
 * Switches the print list fragment from its empty state to its list. It hides the empty view,
 * shows the recycler view and then calls the fragment's showContent.
 */
package app.print.callback;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.library_base.widget.EmptyView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewbinding.PrintListBinding;

public final class ShowContentLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintListFragment fragment;

    @Override
    public Unit invoke() {
        // The binding is read afresh and null-checked for each view. If the view is gone, both
        // visibility changes are skipped, but showContent still runs.
        PrintListBinding printListBinding = this.fragment.binding;
        EmptyView emptyView = printListBinding != null ? (EmptyView) printListBinding.emptyView : null;
        if (emptyView != null) {
            // The empty view takes no space.
            emptyView.setVisibility(View.GONE);
        }
        PrintListBinding printListBinding2 = this.fragment.binding;
        RecyclerView recyclerView = printListBinding2 != null ? (RecyclerView) printListBinding2.recyclerView : null;
        if (recyclerView != null) {
            // The list is made visible here, not left to showContent, so it appears even if
            // showContent does not touch the recycler view.
            recyclerView.setVisibility(View.VISIBLE);
        }
        this.fragment.showContent();
        return Unit.INSTANCE;
    }

    public ShowContentLambda(PrintListFragment printListFragment) {
        super(0);
        this.fragment = printListFragment;
    }
}
