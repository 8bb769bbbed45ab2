/*
 * Takes the file and bitmap produced by ToolsPicPxActivity.submitSize, writes the bitmap to that
 * file, then opens the order screen with the file's Uri and the stored tools type, or phone login
 * when no user session is logged in.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.file.FileUriProvider;
import sa.UserSession;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;
import com.lanberia.library_base.user.PhoneLoginActivity;
import media.ImageHelper;

import java.io.File;

public final class PicPxOrderNavAction extends Lambda implements Function2 {
    public final ToolsPicPxActivity activity;
    public final String toolsType;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        File file = (File) obj;
        Bitmap bitmap = (Bitmap) obj2;
        // Saving comes before the login check, so the file is written even when the user is then
        // sent to log in.
        ImageHelper.saveBitmap(this.activity, file, bitmap);
        // The Uri is derived after writing, so the order screen points at the saved image; a null
        // result leaves "arg_uri" out of the intent.
        final Uri fileToUri = FileUriProvider.fileToUri(file);
        Context context = this.activity;
        String toolsType = this.toolsType;

        if (UserSession.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(context, ToolsCreateOrderActivity.class);

            if (fileToUri != null) {
                intent.putExtra("arg_uri", fileToUri);
            }

            intent.putExtra("arg_tools_type", toolsType);
            if (context != null) {
                context.startActivity(intent);
            }
        } else if (context != null) {
            context.startActivity(new Intent(context, PhoneLoginActivity.class));
        }

        return Unit.INSTANCE;
    }

    /**
     * toolsType is fixed at construction by PicPxOrderStartAction; arity 2 matches Function2.
     */
    public PicPxOrderNavAction(final ToolsPicPxActivity activity, final String toolsType) {
        super(2);
        this.activity = activity;
        this.toolsType = toolsType;
    }
}
