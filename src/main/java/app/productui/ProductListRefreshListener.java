/*
 * Bridges the refresh layout's gestures to the fragment. A pull-down reloads the list from its
 * first page, and a pull-up loads the next page from the stored cursor.
 */
package app.productui;

public final class ProductListRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    public final ProductListFragment fragment;

    public ProductListRefreshListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.loadProducts(false);
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.loadProducts(true);
    }
}
