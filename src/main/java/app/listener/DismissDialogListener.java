package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.lanberia.idphoto.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action of a tool's "照片保存成功" tip: back to the home screen, as CropHomeAction and
 * MattingOpenMainAction do for their tools.
 */
public final class DismissDialogListener extends Lambda implements Function0 {
    public final Activity activity;

    public DismissDialogListener(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (activity != null) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        return Unit.INSTANCE;
    }
}
