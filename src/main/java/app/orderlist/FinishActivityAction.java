/*
 * A no-argument callback that finishes the given OrderTabActivity and returns Unit, so it can be
 * passed wherever a Kotlin function is expected.
 */
package app.orderlist;

import com.lanberia.idphoto.module.order.OrderTabActivity;

/**
 * 订单：关闭当前页面
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final OrderTabActivity activity;

    public FinishActivityAction(OrderTabActivity orderTabActivity) {
        super(0);
        this.activity = orderTabActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
