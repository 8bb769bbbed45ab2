/*
 * An Integer callback for PrintDetailIdPhotoActivity. It shows a fixed short toast when the value
 * is 1 and recomputes the price on every call.
 */
package app.print.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.print.PrintDetailIdPhotoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinSelectToastLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PrintDetailIdPhotoActivity activity;

    @Override
    public Unit invoke(Integer num) {
        // The toast appears only when the value is exactly 1. For example, 2 only updates the
        // price.
        if (num.intValue() == 1) {
            ToastUtils.showShort("最少选择1份");
        }
        this.activity.updatePrice();
        return Unit.INSTANCE;
    }

    public MinSelectToastLambda(PrintDetailIdPhotoActivity printDetailIdPhotoActivity) {
        super(1);
        this.activity = printDetailIdPhotoActivity;
    }
}
