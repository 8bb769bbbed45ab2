package app.productui;

/**
 * Pull-to-refresh reloads from the start, and load-more continues from the stored page token.
 */
public final class ProductListRefreshListener implements tb.f_2 {
    public final ProductListFragment fragment;

    public ProductListRefreshListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public final void d(qb.e_2 refreshLayout) {
        this.fragment.loadProducts(false);
    }

    @Override
    public final void c(qb.e_2 refreshLayout) {
        this.fragment.loadProducts(true);
    }
}
