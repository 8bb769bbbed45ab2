package app.orderlist;

/**
 * 订单：刷新事件
 */
public final class RefreshListener implements tb.f_2 {

    public final OrderListFragment fragment;

    public RefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Continues from the stored nextData and appends the new rows to the list.
     */
    @Override
    public final void c(qb.e_2 refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        OrderListFragment host = this.fragment;
        OrderListFragment.Companion companion2 = OrderListFragment.companion;
        host.loadOrders(true);
    }

    /**
     * Reloads the first page and replaces the list.
     */
    @Override
    public final void d(qb.e_2 refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        OrderListFragment host = this.fragment;
        OrderListFragment.Companion companion2 = OrderListFragment.companion;
        host.loadOrders(false);
    }
}
