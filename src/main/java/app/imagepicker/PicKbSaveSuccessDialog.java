/*
 * Reacts to a saved file. It notifies the media scanner about the file so it can appear in the
 * gallery. Then, if the activity is present and not finishing, it shows a success dialog whose
 * dismiss listener is built from the activity.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import java.io.File;

import app.listener.DismissDialogListener;
import app.device2.DeviceHelper;
import kotlin.jvm.internal.Intrinsics;
import dialog.CommonDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbSaveSuccessDialog extends Lambda implements Function1 {
    public final ToolsPicKbActivity activity;

    public PicKbSaveSuccessDialog(ToolsPicKbActivity toolsPicKbActivity) {
        super(1);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        File file = (File) p1;
        // A null file throws here, so nothing is scanned or shown.
        Intrinsics.checkNotNullParameter(file, "file");
        DeviceHelper.notifyMediaScanner(this.activity, file);
        ToolsPicKbActivity toolsPicKbActivity = this.activity;
        // A dialog cannot be shown on a finishing activity's window, so in that case the scan
        // still happens but the dialog is skipped.
        if (toolsPicKbActivity != null && !toolsPicKbActivity.isFinishing()) {
            CommonDialog tipDialog = new CommonDialog(toolsPicKbActivity);
            tipDialog.title = "照片保存成功";
            tipDialog.message = "可在手机相册中查看";
            tipDialog.init();
            DismissDialogListener dismissListener = new DismissDialogListener(toolsPicKbActivity);
            tipDialog.positiveText = "我知道了";
            tipDialog.dismissListener = dismissListener;
            tipDialog.show();
        }
        return Unit.INSTANCE;
    }
}
