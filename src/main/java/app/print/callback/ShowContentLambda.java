package app.print.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.library_base.widget.EmptyView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewbinding.PrintListBinding;

/**
 * Switches the print list from its empty state to showing content.
 */
public final class ShowContentLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintListFragment fragment;

    @Override
    public Unit invoke() {
        // Each binding read tolerates a null binding and then skips that view.
        PrintListBinding printListBinding = this.fragment.binding;
        EmptyView emptyView = printListBinding != null ? (EmptyView) printListBinding.emptyView : null;
        if (emptyView != null) {
            // 8 is View.GONE, so the empty view takes no space.
            emptyView.setVisibility(8);
        }
        PrintListBinding printListBinding2 = this.fragment.binding;
        RecyclerView recyclerView = printListBinding2 != null ? (RecyclerView) printListBinding2.recyclerView : null;
        if (recyclerView != null) {
            // 0 is View.VISIBLE.
            recyclerView.setVisibility(0);
        }
        this.fragment.showContent();
        return Unit.INSTANCE;
    }

    public ShowContentLambda(PrintListFragment printListFragment) {
        super(0);
        this.fragment = printListFragment;
    }
}
