/*
 * Receives the compressed file and opens the order flow for it. The file provider helper turns the
 * file into a Uri. A logged-in user goes to the order screen with that Uri and the type string
 * given at construction; anyone else is sent to phone login. The type handler creates it as the
 * callback of compressToSize.
 */
package app.imagepicker;

import android.content.Intent;
import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;
import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;
import com.lanberia.library_base.user.PhoneLoginActivity;

import java.io.File;

import sa.UserSession;
import kotlin.jvm.internal.Intrinsics;
import app.file.FileUriProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbOrderOpener extends Lambda implements Function1 {
    public final ToolsPicKbActivity activity;
    public final String type;

    public PicKbOrderOpener(ToolsPicKbActivity toolsPicKbActivity, String str) {
        super(1);
        this.activity = toolsPicKbActivity;
        this.type = str;
    }

    @Override
    public final Object invoke(Object p1) {
        File file = (File) p1;
        // A null file throws here, before any navigation.
        Intrinsics.checkNotNullParameter(file, "file");
        Uri uri = FileUriProvider.fromFile(file);
        ToolsPicKbActivity toolsPicKbActivity = this.activity;
        String str = this.type;
        if (UserSession.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(toolsPicKbActivity, ToolsCreateOrderActivity.class);
            // A null Uri only drops the arg_uri extra; the type is still passed.
            if (uri != null) {
                intent.putExtra("arg_uri", uri);
            }
            intent.putExtra("arg_tools_type", str);
            if (toolsPicKbActivity != null) {
                toolsPicKbActivity.startActivity(intent);
            }
        } else if (toolsPicKbActivity != null) {
            toolsPicKbActivity.startActivity(new Intent(toolsPicKbActivity, PhoneLoginActivity.class));
        }
        return Unit.INSTANCE;
    }
}
