/*
 * Function1 that receives an order for ToolsCreateOrderActivity: it hands the order to handleOrder
 * unless its open-pay flag equals 1, then records it as currentOrder.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;

public final class OrderOpenPayHandler
        extends Lambda
        implements Function1 {

    public final ToolsCreateOrderActivity activity;

    @Override
    public final Object invoke(final Object o) {
        final DTOOrder dtoOrder = (DTOOrder) o;
        Integer openPay;
        if (dtoOrder != null) {
            openPay = dtoOrder.isOpenPay();
        } else {
            openPay = null;
        }
        // A null order or a null flag also goes to handleOrder, which runs before currentOrder is
        // updated. Example: flag 0 calls handleOrder, while flag 1 only stores the order.
        if (openPay == null || openPay.intValue() != 1) {
            final ToolsCreateOrderActivity activity = this.activity;
            final int flag = ToolsCreateOrderActivity.INIT_FLAG;
            activity.handleOrder(dtoOrder);
        }
        this.activity.currentOrder = dtoOrder;
        return Unit.INSTANCE;
    }

    public OrderOpenPayHandler(final ToolsCreateOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
}
