/*
 * Takes a tools-type string and sends the user to the order screen with the crop activity's image
 * Uri and that type, or to phone login when no user session is logged in.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import sa.UserSession;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;
import com.lanberia.library_base.user.PhoneLoginActivity;

public final class CropOrderNavAction extends Lambda implements Function1 {
    public final ToolsPicCropActivity activity;
    public final Uri imageUri;

    @Override
    public final Object invoke(final Object obj) {
        // The single argument arrives untyped through Function1 and must be a String, or this cast
        // throws ClassCastException.
        String toolsType = (String) obj;
        Context context = this.activity;
        Uri uri = this.imageUri;
        // Login state is read at call time, not when the action is built.
        if (UserSession.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(context, ToolsCreateOrderActivity.class);
            // A null Uri is left out of the extras, so the order screen then gets only the tools
            // type.
            if (uri != null) {
                intent.putExtra("arg_uri", uri);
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

    public CropOrderNavAction(final ToolsPicCropActivity activity, final Uri uri) {
        super(1);
        this.activity = activity;
        this.imageUri = uri;
    }
}
