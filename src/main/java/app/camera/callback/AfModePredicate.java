/*
 * Watches capture results for one whose auto-focus mode equals a requested mode and which matches
 * a given request timestamp. On such a result it completes the focus controller's pending AF-mode
 * handle with null and clears that handle. onCaptureResult returns true only for such a result and
 * false for every other one.
 */
package app.camera.callback;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

public final class AfModePredicate implements CaptureController.ResultListener {
    public final FocusControl focusControl;
    public final int afMode;
    public final long timestamp;

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        FocusControl control = focusControl;
        int mode = afMode;
        long time = this.timestamp;
        Objects.requireNonNull(control);
        boolean matched;
        // Completes the pending AF-mode request once a result with that mode arrives.
        if (result.get(CaptureResult.CONTROL_AF_MODE).intValue() == mode
                && CaptureController.isResultForTimestamp(result, time)) {
            futures.FutureBridge.Handle<Void> completer = control.afModeCompleter;
            if (completer != null) {
                completer.set(null);
                // Clearing the field after completing means a later matching result finds no
                // handle and only returns true.
                control.afModeCompleter = null;
            }
            matched = true;
        } else {
            matched = false;
        }
        return matched;
    }

    public AfModePredicate(FocusControl control, int mode, long time) {
        focusControl = control;
        afMode = mode;
        this.timestamp = time;
    }
}
