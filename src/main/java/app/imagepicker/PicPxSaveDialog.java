/*
 * Receives the file and bitmap from ToolsPicPxActivity.submitSize, saves the bitmap as a JPEG
 * through DeviceHelper and, when that works, shows a confirmation dialog whose confirm button uses
 * DismissDialogListener.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.Activity;
import android.graphics.Bitmap;
import app.device2.DeviceHelper;
import dialog.CommonDialog;
import app.listener.DismissDialogListener;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

import java.io.File;

public final class PicPxSaveDialog extends Lambda implements Function2 {
    public final ToolsPicPxActivity activity;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        File file = (File) obj;
        Bitmap bitmap = (Bitmap) obj2;
        // The returned file is null when saving fails, which the check below relies on.
        File saved = DeviceHelper.saveBitmapAsJpeg(this.activity, bitmap, "修改尺寸");
        Activity activity = this.activity;
        // The tip is skipped when the file was not written, when there is no activity or when it
        // is already finishing.
        if (saved != null && activity != null && !activity.isFinishing()) {
            CommonDialog tipDialog = new CommonDialog(activity);
            tipDialog.title = "照片保存成功";
            tipDialog.message = "可在手机相册中查看";
            // build() comes before the confirm text and listener are set and show() after them,
            // the same order as in CropAlbumSaveAction.
            tipDialog.build();

            DismissDialogListener dismissDialogListener = new DismissDialogListener(activity);
            tipDialog.confirmText = "我知道了";
            tipDialog.confirmListener = dismissDialogListener;

            tipDialog.show();
        }
        return Unit.INSTANCE;
    }

    public PicPxSaveDialog(final ToolsPicPxActivity activity) {
        // Arity 2 matches Function2.
        super(2);
        this.activity = activity;
    }
}
