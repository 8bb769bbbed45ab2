package app.orderlist;

import com.lanberia.idphoto.module.order.OrderTabActivity;

/**
 * 订单：关闭当前页面
 */
public final class FinishActivityAction extends kc.h_2 implements jc.a_2 {

    public final OrderTabActivity activity;

    public FinishActivityAction(OrderTabActivity orderTabActivity) {
        super(0);
        this.activity = orderTabActivity;
    }

    /**
     * Finishes the activity given at construction. This object holds that activity until it is
     * released.
     */
    @Override
    public final Object d() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
