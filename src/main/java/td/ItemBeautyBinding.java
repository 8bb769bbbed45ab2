/*
 * Groups the product list's root, its RecyclerView and the SmartRefreshLayout around it. It only
 * stores the views passed to the constructor, and getRoot returns the root.
 */
package td;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout fragment_product_list.
 */
public final class ItemBeautyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recycleProduct;
    public final SmartRefreshLayout refreshLayout;

    public ItemBeautyBinding(RelativeLayout root, RecyclerView recycleProduct, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recycleProduct = recycleProduct;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
