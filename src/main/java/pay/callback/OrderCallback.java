package pay.callback;

import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.vip.VipActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import pay.AliPayErrorHandler;
import pay.AliPayResultHandler;
import pay.order.PhotoOrderPay;
import payment.AliPayRequest;

/**
 * The server's answer to a VIP order: when it opens payment, pays by WeChat ("wx") or Alipay
 * ("ali") with the tag "vip", which the VIP screen answers through PayManager.
 */
public final class OrderCallback extends Lambda<Unit> implements Function3<DTOOrder, Integer, String, Unit> {
    public static final String TAG_VIP = "vip";

    public final VipActivity activity;

    public OrderCallback(VipActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(DTOOrder order, Integer code, String msg) {
        if (order == null || order.isOpenPay() != 1) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(order.getType(), DTOOrder.PAY_WX)) {
            PhotoOrderPay.INSTANCE.payByWeChat(activity, order.getPayment(), TAG_VIP);
        } else if (Intrinsics.areEqual(order.getType(), DTOOrder.PAY_ALI) && order.getPayment() != null) {
            Flow payFlow = FlowKt.flowOn(FlowKt.flow(new AliPayRequest(activity, order.getPayment().getParam(), null)), Dispatchers.getIO());
            Flow resultFlow = FlowKt.onEach(payFlow, new AliPayResultHandler(TAG_VIP, null));
            FlowKt.launchIn(catchErrors(resultFlow, new AliPayErrorHandler(null)), GlobalScope.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    // Flow.catch(handler): Kotlin's name "catch" is a Java keyword, so the call goes through reflection.
    private static Flow catchErrors(Flow flow, Function3 handler) {
        try {
            return (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, flow, handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
