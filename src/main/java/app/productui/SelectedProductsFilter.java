/*
 * Fills the adapter of ProductAllSelectedActivity from a product list response, leaving out
 * products whose id appears in the activity's selectedIds. When selectedIds is null the list is
 * shown unfiltered. When the response or its list is null, replaceItems receives null.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductAllSelectedActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductList;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseListAdapter;

public final class SelectedProductsFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductAllSelectedActivity $activity;

    public SelectedProductsFilter(ProductAllSelectedActivity activity) {
        super(3);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((DTOProductList) o, ((Number) o1).intValue(), (String) o2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DTOProductList dTOProductList, int code, String message) {
        List list = this.$activity.selectedIds;
        List list2 = null;
        List list3 = null;
        // A null selectedIds means no filtering: the response list, or null, goes straight to the
        // adapter.
        if (list == null) {
            BaseListAdapter baseListAdapter = this.$activity.adapter;
            if (baseListAdapter != null) {
                if (dTOProductList != null) {
                    list2 = dTOProductList.getList();
                }
                baseListAdapter.replaceItems(list2);
            }
            return;
        }
        ProductAllSelectedActivity productAllSelectedActivity = this.$activity;
        Iterable products = dTOProductList != null ? dTOProductList.getList() : null;
        if (products != null) {
            ArrayList arrayList = new ArrayList();
            // For response ids [1, 2, 3] and selectedIds [2], products 1 and 3 are kept in their
            // original order.
            for (Object item : products) {
                DTOProductList.DTOProduct dTOProduct = (DTOProductList.DTOProduct) item;
                // contains compares the boxed id with equals, so a match needs selectedIds to hold
                // values of the same boxed type that getId yields.
                if (!list.contains(dTOProduct.getId())) {
                    arrayList.add(dTOProduct);
                }
            }
            list3 = arrayList;
        }
        BaseListAdapter baseListAdapter2 = productAllSelectedActivity.adapter;
        if (baseListAdapter2 != null) {
            baseListAdapter2.replaceItems(list3);
        }
    }
}
