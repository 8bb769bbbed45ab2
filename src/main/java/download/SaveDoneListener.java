package download;

import com.lanberia.idphoto.module.order.OrderDownloadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "我知道了" action of the save-success dialog on the download screen. The dialog closes itself after it; like
 * the preview screen's save tip, confirming does nothing more.
 */
public final class SaveDoneListener extends Lambda<Unit> implements Function0<Unit> {
    public final OrderDownloadActivity activity;

    public SaveDoneListener(OrderDownloadActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
