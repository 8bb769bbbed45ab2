/*
 * A zero-argument callback for order creation. It shows a fixed short toast and hides the
 * create-order activity's progress indicator so the screen can be used again. SubmitOrderLambda
 * passes it to createOrder alongside CreateOrderSuccessLambda.
 */
package app.print.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateOrderFailLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintLifePhotoCreateOrderActivity activity;

    @Override
    public Unit invoke() {
        ToastUtils.showShort("订单创建失败");
        this.activity.hideProgress();
        return Unit.INSTANCE;
    }

    public CreateOrderFailLambda(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        super(0);
        this.activity = printLifePhotoCreateOrderActivity;
    }
}
