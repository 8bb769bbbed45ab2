/*
 * A Throwable callback for PrintLifePhotoCreateOrderActivity that shows a fixed short toast and
 * hides the activity's progress indicator. The Throwable itself is neither shown nor logged, so
 * every failure produces the same message.
 */
package app.print.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadFailLambda extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final PrintLifePhotoCreateOrderActivity activity;

    @Override
    public Unit invoke(Throwable th) {
        ToastUtils.showShort("图片上传失败");
        this.activity.hideProgress();
        return Unit.INSTANCE;
    }

    public UploadFailLambda(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        super(1);
        this.activity = printLifePhotoCreateOrderActivity;
    }
}
