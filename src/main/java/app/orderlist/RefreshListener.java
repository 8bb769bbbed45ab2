/*
 * Connects the refresh layout's gestures to the fragment. Pull-down reloads the first page and
 * replaces the list; pull-up requests the next page with the saved marker and appends it. Each
 * gesture makes a single loadOrders call, and updateLoadState later finishes the animation.
 */
package app.orderlist;

/**
 * 订单：刷新事件
 */
public final class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public final OrderListFragment fragment;

    public RefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        OrderListFragment host = this.fragment;
        OrderListFragment.Companion companion2 = OrderListFragment.companion;
        // The true flag makes loadOrders send the stored nextData and append instead of replace.
        host.loadOrders(true);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        OrderListFragment host = this.fragment;
        OrderListFragment.Companion companion2 = OrderListFragment.companion;
        host.loadOrders(false);
    }
}
