/*
 * Applies a hot search list response to ProductSearchActivity: a non-empty list shows the hot
 * layout and is handed to hotAdapter, and anything else hides the layout. Both the binding and the
 * adapter are read from the activity on each call, and a missing one only skips its own step.
 */
package app.productui;

import android.view.View;

import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductHot;

import java.util.Collection;

import app.adapter2.BaseListAdapter;
import app.databinding.HotListBinding;

public final class HotListVisibilityUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductSearchActivity $activity;

    public HotListVisibilityUpdater(ProductSearchActivity productSearchActivity) {
        super(3);
        this.$activity = productSearchActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((DTOProductHot) o, ((Number) o1).intValue(), (String) o2);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A non-empty hot list makes the hot layout VISIBLE and replaces adapter items; a null or
     * empty list sets it to GONE.
     */
    public final void invoke(DTOProductHot dTOProductHot, int code, String message) {
        Collection list;
        boolean isEmpty;
        View view;
        // A null response is handled like an empty list.
        if (dTOProductHot == null) {
            list = null;
        } else {
            list = dTOProductHot.getList();
        }
        // visibility starts at 0, the value of View.VISIBLE, and is switched to View.GONE in the
        // empty branch before it is applied.
        int visibility = 0;
        if (list == null || list.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            // The layout is shown only when the binding exists, but the adapter is updated either
            // way.
            HotListBinding hotListBinding = this.$activity.binding;
            if (hotListBinding == null) {
                view = null;
            } else {
                view = hotListBinding.hotLayout;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            BaseListAdapter baseListAdapter = this.$activity.hotAdapter;
            if (baseListAdapter != null) {
                baseListAdapter.replaceItems(list);
            }
        } else {
            // In the empty case the adapter keeps its previous items; only the layout is hidden.
            HotListBinding hotListBinding2 = this.$activity.binding;
            View view2 = hotListBinding2 == null ? null : hotListBinding2.hotLayout;
            if (view2 != null) {
                visibility = View.GONE;
            }
            if (view2 != null) {
                view2.setVisibility(visibility);
            }
        }
    }
}
