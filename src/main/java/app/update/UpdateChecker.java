/*
 * Decides, when an update check reports back, whether to show UpdateDialog. Nothing happens unless
 * an update object arrives with need == 1. A forced update (must == 1) is shown every time. An
 * optional one is throttled by the time that UpdateDialog.onCreate stored in MMKV under
 * "<version>_cache_key_user_close_time".
 */
package app.update;

import android.app.Activity;

import com.lanberia.library_base.update.dto.DTOUpdate;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Acts as a three-argument Kotlin function taking the update object, an Integer and a message;
 * only the update object is read.
 */
public final class UpdateChecker extends Lambda<Unit> implements Function3<DTOUpdate, Integer, String, Unit> {
    public final Activity activity;
    /**
     * Fixed to true by the constructor, so every dialog opened from here gets the blue styling.
     */
    public final boolean blueTheme;

    public UpdateChecker(Activity activity) {
        super(3);
        this.activity = activity;
        this.blueTheme = true;
    }

    @Override
    public final Unit invoke(DTOUpdate dtoUpdate, Integer i, String msg) {
        DTOUpdate update = dtoUpdate;
        if (update != null) {
            Activity activity = this.activity;
            boolean blueTheme = this.blueTheme;
            if (update.getNeed() == 1) {
                if (update.getMust() == 1) {
                    if (activity != null) {
                        UpdateDialog updateDialog = new UpdateDialog(activity, update, blueTheme);
                        updateDialog.show();
                    }
                } else {
                    long intervalTime = update.getIntervalTime();
                    String version = update.getVersion();
                    // Optional updates without a version are never shown, because the throttling
                    // key is built from the version.
                    if (version != null) {
                        long time = System.currentTimeMillis();
                        String key = version + "_cache_key_user_close_time";
                        long showTime;
                        try {
                            // A failed read counts as 0, the same as a version that was never
                            // shown before.
                            showTime = MMKV.defaultMMKV().decodeLong(key, 0L);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showTime = 0L;
                        }
                        // Without an interval the dialog is shown only once per version
                        if (intervalTime == 0L) {
                            if (showTime == 0 && activity != null) {
                                UpdateDialog updateDialog = new UpdateDialog(activity, update, blueTheme);
                                updateDialog.show();
                            }
                        } else {
                            // intervalTime is in seconds and the stored time is in milliseconds.
                            // For example, an interval of 3600 with the dialog last shown 30
                            // minutes ago gives 1,800,000 ≤ 3,600,000, so nothing is shown. abs()
                            // measures the gap either way, so a stored time later than the clock
                            // also counts by its distance.
                            long delta = Math.abs(time - showTime);
                            if (delta > 1000 * intervalTime && activity != null) {
                                UpdateDialog updateDialog = new UpdateDialog(activity, update, blueTheme);
                                updateDialog.show();
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
