/*
 * Success callback for the delete request. It ignores its three arguments and removes the row at
 * the position captured at click time from the fragment's adapter. It does nothing if the adapter
 * is null.
 */
package app.orderlist;

import app.adapter2.BaseListAdapter;

/**
 * 订单：删除成功后移除条目
 */
public final class OrderDeletedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final OrderListFragment fragment;
    public final int position;

    public OrderDeletedCallback(OrderListFragment fragment, int position) {
        super(3);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object data, Object code, Object msg) {
        BaseListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.removeItem(position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
