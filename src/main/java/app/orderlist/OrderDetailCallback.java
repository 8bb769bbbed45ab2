package app.orderlist;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import pay.order.PhotoOrderPay;

/**
 * Answer to paying a pending order from its detail: with is_open_pay 1 the payment starts in WeChat ("wx") or
 * Alipay ("ali"), as after creating an order; the pay result then reloads the detail (PayCallback).
 */
public final class OrderDetailCallback extends Lambda<Unit> implements Function3<DTOOrder, Integer, String, Unit> {
    public final OrderDetailActivity activity;

    public OrderDetailCallback(OrderDetailActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(DTOOrder order, Integer code, String msg) {
        if (code == null || code != 0) {
            if (msg != null) {
                ToastUtils.showShort(msg);
            }
            return Unit.INSTANCE;
        }
        new PhotoOrderPay.CreateOrderSuccessHandler(null, activity).invoke(order, code, msg);
        return Unit.INSTANCE;
    }
}
