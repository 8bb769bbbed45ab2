/*
 * Toggles selection for a clicked row of ProductAllSelectedActivity. The position is added to or
 * removed from the product adapter's selectedPositions, and only that row is rebound. Selection is
 * tracked by position, so it refers to whatever item sits at that index.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductAllSelectedActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductList;

import app.adapter2.BaseViewHolder;
import app.productlist.ProductListAdapter;

public final class ProductSelectionListener implements BaseViewHolder.OnItemClickListener {
    public final ProductAllSelectedActivity $activity;

    public ProductSelectionListener(ProductAllSelectedActivity productAllSelectedActivity) {
        this.$activity = productAllSelectedActivity;
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        DTOProductList.DTOProduct product = (DTOProductList.DTOProduct) obj;
        ProductListAdapter productListAdapter = this.$activity.productAdapter;
        if (productListAdapter == null) {
            return;
        }
        // Clicking position 2 once adds 2 and clicking it again removes it; the boxed Integer
        // makes remove take the Object overload rather than an index.
        if (productListAdapter.selectedPositions.contains(Integer.valueOf(position))) {
            productListAdapter.selectedPositions.remove(Integer.valueOf(position));
        } else {
            productListAdapter.selectedPositions.add(Integer.valueOf(position));
        }
        // notifyItemChanged rebinds just this row so it can redraw with its new selection state.
        productListAdapter.notifyItemChanged(position);
    }
}
