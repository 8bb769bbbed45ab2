/*
 * An Integer callback for PrintLifePhotoCreateOrderActivity that recomputes the price text from
 * the activity's current state each time it is called. Its body is the same as
 * RefreshOrderOnSelectLambda's.
 */
package app.print.callback;

import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selection-change callback. The value is ignored, and the price text is recomputed.
 */
public final class RefreshExpressOnSelectLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PrintLifePhotoCreateOrderActivity activity;

    @Override
    public Unit invoke(Integer num) {
        this.activity.updatePriceText();
        return Unit.INSTANCE;
    }

    public RefreshExpressOnSelectLambda(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        super(1);
        this.activity = printLifePhotoCreateOrderActivity;
    }
}
