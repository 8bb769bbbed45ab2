/*
 * Bridges the refresh layout's pull gestures to the address activity, so pulling down and pulling
 * up both reload through the same activity method.
 */
package app.address.ui;

import com.lanberia.idphoto.module.address.AddressActivity;

/**
 * Forwards the refresh layout's two callbacks to loadAddresses. Load-more passes true and refresh false;
 * nothing else differs.
 */
public final class AddressRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    public final AddressActivity activity;

    public AddressRefreshListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Throws if the layout hands over null, so no load starts in that case; onRefresh does the
        // same.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        AddressActivity addressActivity = this.activity;
        addressActivity.loadAddresses(true);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        AddressActivity addressActivity = this.activity;
        addressActivity.loadAddresses(false);
    }
}
