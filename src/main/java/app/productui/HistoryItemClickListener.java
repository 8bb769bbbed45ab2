/*
 * Opens ProductDetailActivity when a row of the search history list is clicked. The clicked
 * HistoryEntity supplies the product id under "arg_id" and, if set, its word as "arg_title";
 * "arg_is_search" is put as true, the same extras HotItemClickListener sends.
 */
package app.productui;

import android.content.Intent;

import com.lanberia.idphoto.database.entity.HistoryEntity;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.ProductSearchActivity;

import app.adapter2.BaseViewHolder;

public final class HistoryItemClickListener implements BaseViewHolder.OnItemClickListener {
    public final ProductSearchActivity $activity;

    public HistoryItemClickListener(ProductSearchActivity productSearchActivity) {
        this.$activity = productSearchActivity;
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        HistoryEntity historyEntity = (HistoryEntity) obj;
        // A null item is ignored and no screen is started.
        if (historyEntity == null) {
            return;
        }
        ProductSearchActivity productSearchActivity = this.$activity;
        long productId = historyEntity.getProductId();
        String word = historyEntity.getWord();
        Intent intent = new Intent(productSearchActivity, ProductDetailActivity.class);
        intent.putExtra("arg_id", productId);
        // A missing word leaves out the title extra instead of putting null.
        if (word != null) {
            intent.putExtra("arg_title", word);
        }
        intent.putExtra("arg_is_search", true);
        if (productSearchActivity == null) {
            return;
        }
        productSearchActivity.startActivity(intent);
    }
}
