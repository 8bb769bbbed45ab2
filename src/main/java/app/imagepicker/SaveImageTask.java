/*
 * Function0 that saves the image behind a Uri into a folder under external storage, as PNG or JPEG
 * according to the format option in the activity's binding. It decodes the Uri through the content
 * resolver, writes a timestamped file, has DeviceHelper notify the media scanner, and then shows a
 * success dialog if the activity is not finishing.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.databinding.FormatBinding;
import app.device2.DeviceHelper;
import dialog.CommonDialog;
import app.listener.DismissDialogListener;

import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SaveImageTask extends Lambda implements Function0 {
    public final ToolsPicFormatActivity activity;
    public final Uri uri;
    @Override
    public final Object invoke() {
        FormatBinding binding = activity.binding;
        View pngOption;
        boolean b;
        // The PNG option's selected state chooses the format; a missing binding or view falls back
        // to JPEG.
        if (binding != null && (pngOption = (TextView) binding.pngOption) != null) {
            b = pngOption.isSelected();
        } else {
            b = false;
        }
        Context context = activity;
        Bitmap bitmap;
        if (uri != null) {
            InputStream inputStream = null;
            // Decoding errors are printed and leave bitmap null; finally closes the stream either
            // way.
            try {
                ContentResolver contentResolver;
                if (context != null && (contentResolver = context.getContentResolver()) != null) {
                    inputStream = contentResolver.openInputStream(uri);
                } else {
                    inputStream = null;
                }
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception ex) {
                ex.printStackTrace();
                bitmap = null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ex4) {
                        ex4.printStackTrace();
                    }
                }
            }
        } else {
            bitmap = null;
        }
        // Files go to DCIM/JMPhoto under external storage; mkdir creates only that last directory
        // level.
        String dirPath = new File(Environment.getExternalStorageDirectory(), "DCIM/JMPhoto").getAbsolutePath();
        if (!(new File(dirPath)).exists()) {
            (new File(dirPath)).mkdir();
        }
        String type;
        if (b) {
            type = ".png";
        } else {
            type = ".jpg";
        }

        String picName = "格式转换";
        // The file name is the timestamp to the millisecond, then the fixed name, then the
        // extension, so two saves in the same millisecond share one name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);
        String dateStr = formatter.format(System.currentTimeMillis());
        File myCaptureFile = new File(dirPath, (new StringBuilder()).append(dateStr).append(picName).append(type).toString());
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // Both formats use quality 100, which PNG ignores as a lossless format. With a null
            // bitmap nothing is compressed and the file stays empty, yet the flow still reaches
            // the scan and the dialog.
            if (b) {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                }
            } else if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            }

            bos.flush();
        } catch (Exception ex3) {
            ex3.printStackTrace();
            return Unit.INSTANCE;
        } finally {
            // The stream is closed even if compress or flush threw; all I/O errors are
            // printed.
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }

        // The scan and the dialog run only when the write succeeded.
        DeviceHelper.notifyMediaScanner(activity, myCaptureFile);
        // The dialog needs a live activity; if the activity is finishing, the dialog is skipped
        // but the file stays saved.
        Activity dialog = activity;
        if (dialog != null && !dialog.isFinishing()) {
            CommonDialog imageSaveSuccessDialog = new CommonDialog(dialog);
            imageSaveSuccessDialog.title = "照片保存成功";
            imageSaveSuccessDialog.content = "可在手机相册中查看";
            imageSaveSuccessDialog.refresh();
            // The confirm button's listener is built from the same activity.
            DismissDialogListener listener = new DismissDialogListener(dialog);
            imageSaveSuccessDialog.confirmText = "我知道了";
            imageSaveSuccessDialog.confirmListener = listener;
            imageSaveSuccessDialog.show();
        }
        return Unit.INSTANCE;
    }

    public SaveImageTask(ToolsPicFormatActivity activity, Uri uri) {
        super(0);
        this.activity = activity;
        this.uri = uri;
    }
}
