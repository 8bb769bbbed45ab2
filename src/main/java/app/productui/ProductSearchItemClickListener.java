/*
 * Handles a tap on a search result. It opens the product detail screen for that product, flagged
 * as coming from search, and records the product's title with the current time as a history entry.
 * A null item does nothing.
 */
package app.productui;

import android.content.Context;
import android.content.Intent;

import com.lanberia.idphoto.database.AppDatabase;
import com.lanberia.idphoto.database.entity.HistoryEntity;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductList;

import app.adapter2.BaseViewHolder;

public final class ProductSearchItemClickListener implements BaseViewHolder.OnItemClickListener {
    public final ProductSearchActivity searchActivity;

    public ProductSearchItemClickListener(ProductSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public final void onItemClick(Object item, int index) {
        DTOProductList.DTOProduct product = (DTOProductList.DTOProduct) item;
        if (product != null) {
            Context context = this.searchActivity;
            long id = product.getId();
            String title = product.getTitle();
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("arg_id", id);
            // The title extra is left out when the title is null, while the id and the search flag
            // are always sent.
            if (title != null) {
                intent.putExtra("arg_title", title);
            }
            intent.putExtra("arg_is_search", true);
            if (context != null) {
                context.startActivity(intent);
            }
            // History is written only for products with a title. Each tap inserts a new entry, so
            // tapping the same result twice issues two inserts.
            String word = product.getTitle();
            if (word != null) {
                HistoryEntity history = new HistoryEntity();
                history.setWord(word);
                history.setUpdateDate(System.currentTimeMillis());
                history.setProductId(product.getId());
                AppDatabase.companion.getInstance().getHistoryDao().insert(history);
            }
        }
    }
}
