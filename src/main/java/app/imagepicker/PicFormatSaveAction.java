/*
 * Converts a picked image to PNG or JPEG and hands it to ordering. The PNG toggle's selected state
 * picks the format. The image at the Uri is decoded through the content resolver and compressed at
 * quality 100 into a timestamped file in the app's external pictures directory. The file's Uri
 * then goes to the order screen with the incoming tool tag for a logged-in user; otherwise the
 * user is sent to phone login. A Uri that cannot be decoded ends the action early.
 */
package app.imagepicker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;
import com.lanberia.library_base.user.PhoneLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import sa.UserSession;
import app.databinding.FormatBinding;
import app.file.FileUriProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicFormatSaveAction extends Lambda implements Function1 {
    public final ToolsPicFormatActivity activity;
    public final Uri uri;

    public PicFormatSaveAction(ToolsPicFormatActivity toolsPicFormatActivity, Uri uri2) {
        super(1);
        this.activity = toolsPicFormatActivity;
        this.uri = uri2;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean booleanValue;
        String tag = (String) p1;
        FormatBinding binding = this.activity.binding;
        // A missing binding or toggle means JPEG output.
        if (binding == null || binding.pngToggle == null) {
            booleanValue = false;
        } else {
            booleanValue = binding.pngToggle.isSelected();
        }
        Context context = this.activity;
        Bitmap bitmap2 = null;
        if (this.uri != null) {
            try {
                ContentResolver contentResolver;
                InputStream inputStream = null;
                // A null context or content resolver leaves the stream null.
                if (!(context == null || (contentResolver = context.getContentResolver()) == null)) {
                    inputStream = contentResolver.openInputStream(this.uri);
                }
                // decodeStream returns null for a null stream or for data it cannot decode.
                bitmap2 = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                // Any exception while opening or decoding is logged and leaves bitmap2 null, which
                // leads to the early return below.
                e.printStackTrace();
            }
            // A non-null Uri whose image could not be decoded ends the action here, before any
            // file is created or any screen opens.
            if (bitmap2 == null) {
                return Unit.INSTANCE;
            }
        }
        File file = this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The extension follows the toggle; for example, a selected toggle gives a name ending in
        // 格式转换.png.
        String str = booleanValue ? ".png" : ".jpg";
        // The millisecond US-locale timestamp gives separate names to conversions made at
        // different milliseconds.
        File file2 = new File(file, String.valueOf(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis()))) + "格式转换" + str);
        try {
            FileOutputStream fileOutputStream = null;
            try {
                // If the file cannot be opened for writing, the action stops without navigating.
                fileOutputStream = new FileOutputStream(file2);
            } catch (IOException e2) {
                e2.printStackTrace();
                return Unit.INSTANCE;
            }
            // Quality 100 is the maximum for JPEG; PNG is lossless and ignores the quality value.
            if (booleanValue) {
                if (bitmap2 != null) {
                    bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }
            } else if (bitmap2 != null) {
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            // Flush and close errors are only logged, and the flow continues with the file as
            // written.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        } catch (Exception e4) {
            // Any other exception during writing is logged, and navigation still follows.
            e4.printStackTrace();
        }
        // The Uri is built from the target file, and the login state then picks the next screen.
        Uri uri2 = FileUriProvider.fromFile(file2);
        Context context2 = this.activity;
        if (UserSession.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(context2, ToolsCreateOrderActivity.class);
            // A null Uri only drops the arg_uri extra; the tag is always added.
            if (uri2 != null) {
                intent.putExtra("arg_uri", uri2);
            }
            intent.putExtra("arg_tools_type", tag);
            if (context2 != null) {
                context2.startActivity(intent);
            }
        } else if (context2 != null) {
            context2.startActivity(new Intent(context2, PhoneLoginActivity.class));
        }
        return Unit.INSTANCE;
    }
}
