/*
 * Receives the order returned by createOrder, hides the progress indicator and stores the order on
 * the activity.
 */
package app.print.callback;

import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateOrderSuccessLambda extends Lambda<Unit> implements Function1<DTOOrder, Unit> {
    public final PrintLifePhotoCreateOrderActivity activity;

    @Override
    public Unit invoke(DTOOrder dTOOrder) {
        DTOOrder dTOOrder2 = dTOOrder;
        this.activity.hideProgress();
        Integer num = null;
        if (dTOOrder2 != null) {
            num = dTOOrder.isOpenPay();
        }
        // Only an order whose isOpenPay is exactly 1 skips the order detail. A null order, a null
        // flag or a value such as 0 opens it, and a null order is passed to openOrderDetail
        // unchanged.
        if (num == null || num.intValue() != 1) {
            this.activity.openOrderDetail(dTOOrder2);
        }
        // The field is written after openOrderDetail runs, so that call still sees the previous
        // value of activity.order.
        this.activity.order = dTOOrder2;
        return Unit.INSTANCE;
    }

    public CreateOrderSuccessLambda(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        super(1);
        this.activity = printLifePhotoCreateOrderActivity;
    }
}
