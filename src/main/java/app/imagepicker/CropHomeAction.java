/*
 * Opens the main activity from the crop screen and is used as the confirm action of the
 * save-success dialog in CropAlbumSaveAction.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

public final class CropHomeAction extends Lambda implements Function0 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object invoke() {
        Context context = this.activity;
        // With no activity there is no context to start from, so nothing happens.
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            // The intent carries no flags and the crop activity is not finished here, so it stays
            // on the back stack.
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public CropHomeAction(final ToolsPicCropActivity activity) {
        super(0);
        this.activity = activity;
    }
}
