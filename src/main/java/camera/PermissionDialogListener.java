/*
 * Opens the system app-details settings for this package through a "package:" URI, then finishes
 * the activity so the camera screen is not left open without its permission.
 */
package camera;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanberia.idphoto.module.camera.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** "去开启" of the missing camera permission dialog: opens the app's system settings and leaves the camera. */
public final class PermissionDialogListener extends Lambda<Unit> implements Function0<Unit> {
    public final CameraActivity activity;

    public PermissionDialogListener(CameraActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
