/*
 * Handles a click on a hot search item. A named item is first saved as a search history entry
 * through the AppDatabase history DAO. ProductDetailActivity is then started with the item's id,
 * its name as title when present and the search flag set. Because saving comes first, the entry is
 * inserted even when the later start is skipped.
 */
package app.productui;

import android.content.Intent;

import com.lanberia.idphoto.database.AppDatabase;
import com.lanberia.idphoto.database.entity.HistoryEntity;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductHot;

import app.adapter2.BaseViewHolder;

public final class HotItemClickListener implements BaseViewHolder.OnItemClickListener {
    public final ProductSearchActivity $activity;

    public HotItemClickListener(ProductSearchActivity productSearchActivity) {
        this.$activity = productSearchActivity;
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        DTOProductHot.DTOHot dTOHot = (DTOProductHot.DTOHot) obj;
        if (dTOHot == null) {
            return;
        }
        ProductSearchActivity productSearchActivity = this.$activity;
        String name = dTOHot.getName();
        // Items without a name are not written to history but still open the detail screen, only
        // without a title.
        if (name != null) {
            HistoryEntity historyEntity = new HistoryEntity();
            historyEntity.setWord(name);
            // The entry records the click time in epoch milliseconds together with the product id,
            // the id that HistoryItemClickListener later opens.
            historyEntity.setUpdateDate(System.currentTimeMillis());
            historyEntity.setProductId(dTOHot.getId());
            // The insert call is made before the detail activity is started.
            AppDatabase.companion.getInstance().getHistoryDao().insert(historyEntity);
        }
        long id = dTOHot.getId();
        String name2 = dTOHot.getName();
        Intent intent = new Intent(productSearchActivity, ProductDetailActivity.class);
        intent.putExtra("arg_id", id);
        if (name2 != null) {
            intent.putExtra("arg_title", name2);
        }
        intent.putExtra("arg_is_search", true);
        if (productSearchActivity == null) {
            return;
        }
        productSearchActivity.startActivity(intent);
    }
}
