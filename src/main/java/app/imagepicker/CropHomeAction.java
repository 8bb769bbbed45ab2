package app.imagepicker;

import android.content.Context;
import android.content.Intent;
import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

/**
 * Confirm handler for the crop save tip; opens MainActivity. Nothing happens if the activity
 * reference is null.
 */
public final class CropHomeAction extends kc.h_2 implements jc.a_2 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object d() {
        Context context = this.activity;
        if (context != null) {
            // No intent flags are set, so the launch mode alone decides whether an existing
            // instance is reused.
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }
        return ac.h_2.a;
    }

    public CropHomeAction(final ToolsPicCropActivity activity) {
        super(0);
        this.activity = activity;
    }
}
