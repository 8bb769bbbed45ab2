/*
 * Handles clicks on child views of an order row. Only the delete icon reacts, and only while the
 * fragment is attached to an activity: it opens a confirmation dialog whose confirm button runs a
 * DeleteOrderAction, so nothing is sent until the user confirms. Cancel runs a no-op.
 */
package app.orderlist;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.adapter2.BaseViewHolder;

import com.lanberia.idphoto.module.order.dto.DTOOrderList;

import com.jimi.idphoto.R;

import dialog.ConfirmDialog;

/**
 * 订单：目标点击事件
 */
public final class DeleteClickListener implements BaseViewHolder.OnViewClickListener<DTOOrderList.DTOOrderItem> {

    public final OrderListFragment fragment;


    public DeleteClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, DTOOrderList.DTOOrderItem item, int i) {
        // A null view or a tap on any other view in the row is ignored.
        if (!(view != null && view.getId() == R.id.img_del)) {
            return;
        }
        OrderListFragment host = this.fragment;
        OrderListFragment.Companion companion2 = OrderListFragment.companion;
        FragmentActivity activity = host.getActivity();
        if (activity != null) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.title = "删除订单";
            confirmDialog.message = "订单删除后不可恢复";
            // The row index i is captured here and used later to remove that row once the delete
            // succeeds.
            confirmDialog.onConfirm = new DeleteOrderAction(item, this.fragment, i);
            confirmDialog.confirmText = "删除";
            confirmDialog.onCancel = new kotlin.jvm.functions.Function0() {
                @Override
                public final Object invoke() {
                    return kotlin.Unit.INSTANCE;
                }
            };
            confirmDialog.cancelText = "取消";
            confirmDialog.show();
        }
    }

}
