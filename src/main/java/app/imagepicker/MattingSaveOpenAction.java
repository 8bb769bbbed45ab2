/*
 * Builds the final matting image and moves on to ordering. Like the background save action, it
 * fills a new bitmap with the selected color and overlays the cut-out. It writes the result to a
 * timestamped JPEG in the app's external pictures directory and turns the file into a Uri. A
 * logged-in user then goes to the order screen with that Uri and the incoming tool tag; anyone
 * else is sent to phone login. Nothing happens without a bitmap.
 */
package app.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;
import com.lanberia.idphoto.module.tools.ToolsMattingActivity;
import com.lanberia.library_base.user.PhoneLoginActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import sa.UserSession;
import app.file.FileUriProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import media.ImageHelper;
import kotlin.Unit;

public final class MattingSaveOpenAction extends Lambda implements Function1 {
    public final ToolsMattingActivity activity;

    public MattingSaveOpenAction(ToolsMattingActivity toolsMattingActivity) {
        super(1);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is the tool tag string, passed on unchanged as the arg_tools_type extra.
        String tag = (String) p1;
        ToolsMattingActivity toolsMattingActivity = this.activity;
        Bitmap bitmap = toolsMattingActivity.bitmap;
        if (bitmap != null) {
            int intValue = toolsMattingActivity.selectedIndex;
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            try {
                // A failed fill is only logged, and the overlay then uses the bitmap as created.
                createBitmap.eraseColor(intValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap overlayBitmap = ImageHelper.overlayBitmap(createBitmap, bitmap, false);
            // The name starts with a US-locale timestamp down to milliseconds, so saves made at
            // different milliseconds get distinct files.
            File file = new File(toolsMattingActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), String.valueOf(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis()))) + "换底色.jpg");
            Context context = toolsMattingActivity;
            // The order screen is opened after this call returns, using the Uri of the path
            // written here.
            ImageHelper.saveBitmap(context, file, overlayBitmap);
            Uri uri = FileUriProvider.fromFile(file);
            if (UserSession.INSTANCE.isLoggedIn()) {
                Intent intent = new Intent(context, ToolsCreateOrderActivity.class);
                // A null Uri only leaves out the arg_uri extra; the order screen still opens with
                // the tag.
                if (uri != null) {
                    intent.putExtra("arg_uri", uri);
                }
                intent.putExtra("arg_tools_type", tag);
                toolsMattingActivity.startActivity(intent);
            } else {
                toolsMattingActivity.startActivity(new Intent(context, PhoneLoginActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
