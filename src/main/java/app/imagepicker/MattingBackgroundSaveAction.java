/*
 * Saves the matting result as a JPEG. A new bitmap the size of the activity's cut-out is filled
 * with the selected color, the cut-out is overlaid on it, and the device helper writes the
 * combined image. When that save returns non-null, a success dialog is shown, and its dismiss
 * listener opens the main screen. Nothing happens when the activity holds no bitmap.
 */
package app.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import app.device2.DeviceHelper;
import dialog.CommonDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.ImageHelper;
import kotlin.Unit;

public final class MattingBackgroundSaveAction extends Lambda implements Function0 {
    public final ToolsMattingActivity activity;

    public MattingBackgroundSaveAction(ToolsMattingActivity toolsMattingActivity) {
        super(0);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke() {
        ToolsMattingActivity toolsMattingActivity = this.activity;
        Bitmap bitmap = toolsMattingActivity.bitmap;
        if (bitmap != null) {
            // selectedIndex holds a color value, as the swatch and picker callbacks store it, and
            // eraseColor uses it as such.
            int intValue = toolsMattingActivity.selectedIndex;
            // solid background in the selected color, with the cut-out photo drawn on top
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            try {
                // A failed fill is only logged, so the overlay still goes ahead on the bitmap as
                // created.
                createBitmap.eraseColor(intValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Context context = toolsMattingActivity;
            // A null result from the save means no dialog appears and the method returns at once.
            if (DeviceHelper.saveBitmapAsJpeg(toolsMattingActivity, ImageHelper.overlayBitmap(createBitmap, bitmap, false), "修改底色") == null) {
                return Unit.INSTANCE;
            }
            CommonDialog tipDialog = new CommonDialog(context);
            tipDialog.title = "照片保存成功";
            tipDialog.message = "可在手机相册中查看";
            tipDialog.init();
            MattingOpenMainAction mattingOpenMainAction = new MattingOpenMainAction(toolsMattingActivity);
            tipDialog.positiveText = "我知道了";
            // The open-main action becomes the dialog's dismiss listener, so leaving the dialog
            // leads to the main activity.
            tipDialog.dismissListener = mattingOpenMainAction;
            tipDialog.show();
        }
        return Unit.INSTANCE;
    }
}
