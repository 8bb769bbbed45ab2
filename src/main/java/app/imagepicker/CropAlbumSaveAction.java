/*
 * Registers a cropped image with the device's media store so gallery apps can list it, then shows
 * a confirmation dialog whose confirm button opens the main screen through CropHomeAction. It is
 * built with the crop activity and the image Uri and is run as a no-argument Kotlin function.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import dialog.CommonDialog;
import app.file.FileUriProvider;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

import java.io.File;

public final class CropAlbumSaveAction extends Lambda implements Function0 {
    public final ToolsPicCropActivity activity;
    public final Uri imageUri;

    @Override
    public final Object invoke() {
        Context context = this.activity;
        Uri uri = this.imageUri;
        if (context != null && uri != null) {
            // The Uri is turned back into a local file because the row inserted below is described
            // by a file path and name, not by the Uri.
            File uriFile = FileUriProvider.uriToFile(uri);
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", uriFile != null ? uriFile.getPath() : null);
                contentValues.put("_display_name", uriFile != null ? uriFile.getName() : null);
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    // "_data" and "_display_name" are the MediaStore path and display-name
                    // columns; this only adds a row pointing at the existing file and writes no
                    // image bytes.
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        }

        CommonDialog tipDialog = new CommonDialog(this.activity);

        tipDialog.title = "照片保存成功";
        tipDialog.message = "可在手机相册中查看";
        tipDialog.build();

        CropHomeAction cropHomeAction = new CropHomeAction(this.activity);
        tipDialog.confirmText = "我知道了";
        tipDialog.confirmListener = cropHomeAction;
        tipDialog.show();


        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the Kotlin lambda an arity of zero, matching Function0.
     */
    public CropAlbumSaveAction(final ToolsPicCropActivity activity, final Uri uri) {
        super(0);
        this.activity = activity;
        this.imageUri = uri;
    }
}
