/*
 * Kotlin-style no-argument callback that, when invoked, opens the system's application details
 * screen for this app, where the user can grant the storage permission by hand.
 */
package orderlist;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "去开启" of the storage permission dialog of OrderDownloadPreviewActivity: opens the app's settings page.
 */
public final class PreviewOpenSettingsListener extends Lambda<Unit> implements Function0<Unit> {
    public final OrderDownloadPreviewActivity activity;

    public PreviewOpenSettingsListener(OrderDownloadPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings action reads which app to show from the intent's data, so a package: URI
        // carrying the running app's own package name is what points it at this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
