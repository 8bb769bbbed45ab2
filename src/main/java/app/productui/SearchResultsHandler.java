/*
 * Puts a product search response into ProductSearchActivity's resultAdapter by replacing all its
 * items with the response list.
 */
package app.productui;

import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductList;

import app.adapter2.BaseListAdapter;

public final class SearchResultsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductSearchActivity $activity;

    public SearchResultsHandler(ProductSearchActivity activity) {
        super(3);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((DTOProductList) o, ((Number) o1).intValue(), (String) o2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DTOProductList dTOProductList, int code, String message) {
        BaseListAdapter baseListAdapter = this.$activity.resultAdapter;
        // Without a result adapter the response is dropped.
        if (baseListAdapter == null) {
            return;
        }
        // A null response still calls replaceItems, with null.
        baseListAdapter.replaceItems(dTOProductList != null ? dTOProductList.getList() : null);
    }
}
